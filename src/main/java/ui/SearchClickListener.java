/*
 * Fits the shared header-button listener to the search screen by handing its superclass that
 * screen's search field.
 */
package ui;

import android.view.View;

import app.content.loader.SearchToggleClickListener;

import com.melsafen.diymakemzad.ActivityKankudi.SearchActivityKankudi;

/** Header buttons of the search screen (see SearchToggleClickListener). */
public final class SearchClickListener extends SearchToggleClickListener {
    public SearchClickListener(SearchActivityKankudi activity, int mode) {
        super(activity, mode);
    }

    @Override
    protected View searchField() {
        // The cast holds because the only constructor takes a SearchActivityKankudi.
        return ((SearchActivityKankudi) activity).edtSearch;
    }
}
