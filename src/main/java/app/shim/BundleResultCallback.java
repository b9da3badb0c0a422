package app.shim;

import android.os.Bundle;

/**
 * Callback for a Bundle result delivered together with an error value.
 */
public interface BundleResultCallback {
   void onResult(Bundle v, o1.o_2 e);
}
