/*
 * Gives the shared header-button logic the video list screen's search field to toggle.
 */
package app.content.loader;

import android.view.View;

import com.melsafen.diymakemzad.ActivityKankudi.OttVideoActivityKankudi;

/** Header buttons of the video list screen (see SearchToggleClickListener). */
public final class VideoClickListener extends SearchToggleClickListener {
    public VideoClickListener(OttVideoActivityKankudi activity, int mode) {
        super(activity, mode);
    }

    @Override
    protected View searchField() {
        // The cast holds because the constructor only takes this activity type.
        return ((OttVideoActivityKankudi) activity).edtSearch;
    }
}
