package com.zaldelix.allinplay;

import android.view.View;

/** Told by the favourites list when a removal has emptied it: the empty text shows. */
public final class WishlistEmptyListener implements WishVideoAdapterLib.clickItem {
    public final WishlistActivityLib activity;

    public WishlistEmptyListener(WishlistActivityLib activity) {
        this.activity = activity;
    }

    @Override
    public void Click(int removedPosition) {
        activity.getTvError().setVisibility(View.VISIBLE);
    }
}
