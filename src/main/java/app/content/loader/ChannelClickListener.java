/*
 * Supplies the category screen's edtSearch as the search field, so the shared header-button logic
 * of SearchToggleClickListener acts on that screen.
 */
package app.content.loader;

import android.view.View;

import com.melsafen.diymakemzad.ActivityKankudi.OttCategoryActivityKankudi;

/** Header buttons of the category screen (see SearchToggleClickListener). */
public final class ChannelClickListener extends SearchToggleClickListener {
    public ChannelClickListener(OttCategoryActivityKankudi activity, int mode) {
        super(activity, mode);
    }

    @Override
    protected View searchField() {
        return ((OttCategoryActivityKankudi) activity).edtSearch;
    }
}
