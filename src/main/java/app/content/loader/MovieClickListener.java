/*
 * Click handler for the movie screen: mode 0 toggles the search field, and any other mode acts
 * like the back button.
 */
package app.content.loader;

import android.view.View;

import com.melsafen.diymakemzad.ActivityKankudi.MovieActivityKankudi;
import kotlin.jvm.internal.Intrinsics;

public final class MovieClickListener implements View.OnClickListener {
    public final int mode;
    public final MovieActivityKankudi movieActivity;

    public MovieClickListener(MovieActivityKankudi movieActivity, int mode) {
        this.mode = mode;
        this.movieActivity = movieActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MovieActivityKankudi movieActivity = this.movieActivity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(movieActivity, "this$0");
                // Visibility 0 is View.VISIBLE. A hidden field, whether INVISIBLE or GONE, becomes
                // VISIBLE, and a visible one becomes GONE, so the layout closes the gap it leaves.
                if (movieActivity.getEdtSearch().getVisibility() == 0) {
                    movieActivity.getEdtSearch().setVisibility(View.GONE);
                    return;
                } else {
                    movieActivity.getEdtSearch().setVisibility(View.VISIBLE);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(movieActivity, "this$0");
                movieActivity.onBackPressed();
                return;
        }
    }
}
