// Stand-in for a library internal (Firebase Messaging) with the called members only.
package messaging;

import android.content.Intent;

public final class IntentHelper {
    private IntentHelper() {
    }

    /** Marks the wake-locked work of the intent as done. */
    public static void finish(Intent intent) {
    }
}

