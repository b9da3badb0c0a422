/*
 * Gives the shared header-button logic the web-show screen's search field to toggle.
 */
package app.content.loader;

import android.view.View;

import com.melsafen.diymakemzad.ActivityKankudi.OttWebShow;

/** Header buttons of the web-show screen (see SearchToggleClickListener). */
public final class WebClickListener extends SearchToggleClickListener {
    public WebClickListener(OttWebShow activity, int mode) {
        super(activity, mode);
    }

    @Override
    protected View searchField() {
        // The constructor only accepts OttWebShow, so this cast holds.
        return ((OttWebShow) activity).edtSearch;
    }
}
