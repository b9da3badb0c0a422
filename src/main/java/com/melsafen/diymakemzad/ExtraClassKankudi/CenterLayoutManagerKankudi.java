/*
 * Vertical linear layout manager whose smooth scroll moves the target row to the list's centre, at
 * a fixed pace per pixel. The pace is set by the screen density, not by the length of the scroll.
 */
package com.melsafen.diymakemzad.ExtraClassKankudi;

import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/** A vertical list whose smooth scroll brings the target row to the middle. */
public class CenterLayoutManagerKankudi extends LinearLayoutManager {

    public CenterLayoutManagerKankudi() {
        super(null, VERTICAL, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Moves the view's centre onto the box's centre, whatever snapPreference says. Box
                // 0–1000 and view 1200–1400 give 500 − 1300 = −800, so the row moves up 800 px.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel: at 400 dpi, 100/400 = 0.25 ms per pixel.
                return 100f / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
