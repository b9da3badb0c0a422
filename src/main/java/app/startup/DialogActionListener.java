/*
 * Decides a network-check dialog button's action by mode alone; which button was pressed is
 * ignored.
 */
package app.startup;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * Buttons of the network-check dialogs: 1 opens the developer options, any other mode leaves the
 * app.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Activity activity;

    public DialogActionListener(int mode, Activity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 1:
                // This branch leaves the dialog open.
                activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
                break;
            default:
                dialog.dismiss();
                // finishAffinity closes this activity and every activity below it in the same task
                // with the same affinity, which leaves the app.
                activity.finishAffinity();
        }
    }
}
