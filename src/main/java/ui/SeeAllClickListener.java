package ui;

import android.view.View;

import com.melsafen.diymakemzad.ActivityKankudi.SeeAllActivityKankudi;

/**
 * Mode 0 toggles the search field between shown and hidden. Any other mode acts as a back press.
 */
public final class SeeAllClickListener implements View.OnClickListener {
    public final SeeAllActivityKankudi activity;
    public final int mode;

    public SeeAllClickListener(SeeAllActivityKankudi activity, int mode) {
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
