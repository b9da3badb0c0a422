// Stand-in for a hook the build injected into onCreate (its code is not part of this tree): does
// nothing.
package com.google.android.gms;

import android.app.Activity;

public final class activity {
    private activity() {
    }

    public static void onCreate(Activity host) {
    }
}
