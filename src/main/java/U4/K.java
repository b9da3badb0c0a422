package U4;

import android.content.DialogInterface;

import com.zaldelix.allinplay.HomeLibeActivity;

/** OK of the local-video hub's terms dialog (mode 2). */
public final class K implements DialogInterface.OnClickListener {
    public final int mode;

    public K(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HomeLibeActivity.onTermsOk(dialog, which);
    }
}
