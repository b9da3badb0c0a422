/*
 * One class serves all six hub buttons, each given its own mode. A tap calls the matching static
 * action on HomeLibeActivity with the activity and the tapped view.
 */
package com.zaldelix.allinplay;

import android.view.View;

/** The hub's links: 0 videos, 1 contact, 2 favourites, 3 privacy policy, 4 help, 5 terms. */
public final class HubClickListener implements View.OnClickListener {
    public final HomeLibeActivity activity;
    public final int mode;

    public HubClickListener(HomeLibeActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                HomeLibeActivity.openMain(activity, view);
                break;
            case 1:
                HomeLibeActivity.openContact(activity, view);
                break;
            case 2:
                HomeLibeActivity.openWishlist(activity, view);
                break;
            case 3:
                HomeLibeActivity.openPrivacyPolicy(activity, view);
                break;
            case 4:
                HomeLibeActivity.openHelp(activity, view);
                break;
            // Mode 5 and any value outside 0–4 show the terms.
            default:
                HomeLibeActivity.showTerms(activity, view);
        }
    }
}
