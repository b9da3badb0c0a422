package app.content.loader;

import android.app.Activity;
import android.view.View;

/**
 * The list screens' header buttons. Mode 0 toggles the search field between shown and hidden. Any
 * other mode acts as a back press.
 */
public abstract class SearchToggleClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int mode;

    protected SearchToggleClickListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    /** The screen's search field, read at the click. */
    protected abstract View searchField();

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                View search = searchField();
                search.setVisibility(search.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            default:
                activity.onBackPressed();
        }
    }
}
