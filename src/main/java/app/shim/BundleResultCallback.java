/*
 * Single callback method that receives a Bundle together with a possible FacebookException.
 */
package app.shim;

import android.os.Bundle;

public interface BundleResultCallback {
   void onResult(Bundle v, com.facebook.FacebookException e);
}
