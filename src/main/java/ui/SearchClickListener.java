package ui;

import android.view.View;

import com.melsafen.diymakemzad.ActivityKankudi.SearchActivityKankudi;

/**
 * Mode 0 toggles the search field between shown and hidden. Any other mode acts as a back press.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final SearchActivityKankudi activity;
    public final int mode;

    public SearchClickListener(SearchActivityKankudi activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                activity.edtSearch.setVisibility(activity.edtSearch.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            default:
                activity.onBackPressed();
        }
    }
}
