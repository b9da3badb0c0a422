// Small working replacement for com.asksira.loopingviewpager.LoopingViewPager (not served here):
// a ViewPager over an adapter that adds one wrap-around page at each end (LoopPagerAdapter);
// settling on a wrap-around page jumps to the real page it shows. w = addOnPageChangeListener.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                PagerAdapter adapter = getAdapter();
                if (state != SCROLL_STATE_IDLE || adapter == null || adapter.getCount() < 3) {
                    return;
                }
                int count = adapter.getCount();
                if (getCurrentItem() == 0) {
                    setCurrentItem(count - 2, false);
                } else if (getCurrentItem() == count - 1) {
                    setCurrentItem(1, false);
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter != null && adapter.getCount() >= 3) {
            setCurrentItem(1, false);
        }
    }

    /** Adds a page-change listener; a listener of another kind has nothing to hear. */
    public void w(Object listener) {
        if (listener instanceof OnPageChangeListener) {
            addOnPageChangeListener((OnPageChangeListener) listener);
        }
    }
}
