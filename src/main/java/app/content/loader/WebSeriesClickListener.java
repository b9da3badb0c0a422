/*
 * Handles two clicks on the web series screen. Action 0 toggles the search field between visible
 * and gone, and any other action sends a back press to the activity. The field's visibility is
 * read on every click, so repeated taps flip it back and forth.
 */
package app.content.loader;

import android.view.View;

import com.melsafen.diymakemzad.ActivityKankudi.WebSeriesActivityKankudi;

import kotlin.jvm.internal.Intrinsics;

public final class WebSeriesClickListener implements View.OnClickListener {
    public final int action;
    public final WebSeriesActivityKankudi activity;

    public WebSeriesClickListener(WebSeriesActivityKankudi webSeriesActivityKankudi, int i) {
        this.action = i;
        this.activity = webSeriesActivityKankudi;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WebSeriesActivityKankudi webSeriesActivityKankudi = this.activity;
        switch (this.action) {
            case 0:
                int i = WebSeriesActivityKankudi.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(webSeriesActivityKankudi, "this$0");
                // Visibility 0 is View.VISIBLE. Any other state, including INVISIBLE, counts as
                // hidden and becomes VISIBLE.
                if (webSeriesActivityKankudi.getEdtSearch().getVisibility() == 0) {
                    webSeriesActivityKankudi.getEdtSearch().setVisibility(View.GONE);
                    return;
                } else {
                    webSeriesActivityKankudi.getEdtSearch().setVisibility(View.VISIBLE);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(webSeriesActivityKankudi, "this$0");
                webSeriesActivityKankudi.onBackPressed();
                return;
        }
    }
}
