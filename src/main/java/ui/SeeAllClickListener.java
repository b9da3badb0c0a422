/*
 * Fits the shared header-button listener to the see-all screen by handing its superclass the
 * search field that the search icon shows and hides.
 */
package ui;

import android.view.View;

import app.content.loader.SearchToggleClickListener;

import com.melsafen.diymakemzad.ActivityKankudi.SeeAllActivityKankudi;

/** Header buttons of the see-all screen (see SearchToggleClickListener). */
public final class SeeAllClickListener extends SearchToggleClickListener {
    public SeeAllClickListener(SeeAllActivityKankudi activity, int mode) {
        super(activity, mode);
    }

    @Override
    protected View searchField() {
        // The cast holds because the constructor accepts only a SeeAllActivityKankudi.
        return ((SeeAllActivityKankudi) activity).edtSearch;
    }
}
