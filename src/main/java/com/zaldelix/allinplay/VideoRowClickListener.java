package com.zaldelix.allinplay;

import android.view.View;

/** A video row of a folder: 0 the heart adds or removes the favourite, 1 the row plays it. */
public final class VideoRowClickListener implements View.OnClickListener {
    public final LocalVideoAdapterLib adapter;
    public final int position;
    public final int mode;

    public VideoRowClickListener(LocalVideoAdapterLib adapter, int position, int mode) {
        this.adapter = adapter;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            LocalVideoAdapterLib.onWishClick(adapter, position, view);
        } else {
            LocalVideoAdapterLib.onPlayClick(adapter, position, view);
        }
    }
}
