package app.ui;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.DialogFragment;

/** Base of the player's slider dialogs: a dialog fragment that reaches its host screen. */
public class RetryClickListener extends DialogFragment {
    public final Activity getHostActivity() {
        return requireActivity();
    }

    public final Context getHostContext() {
        return requireContext();
    }
}
