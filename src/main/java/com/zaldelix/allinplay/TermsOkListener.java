/*
 * Forwards the terms dialog's OK, with the dialog and button, to HomeLibeActivity.onTermsOk; mode
 * doesn't change the call.
 */
package com.zaldelix.allinplay;

import android.content.DialogInterface;

/** OK of the local-video hub's terms dialog (mode 2). */
public final class TermsOkListener implements DialogInterface.OnClickListener {
    public final int mode;

    public TermsOkListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HomeLibeActivity.onTermsOk(dialog, which);
    }
}
