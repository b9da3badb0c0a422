/*
 * Callback pair: onSuccess receives a JSONObject, onError a FacebookException.
 */
package app.shim;

import org.json.JSONObject;

public interface SessionCallback {
   void onSuccess(JSONObject v);

   void onError(com.facebook.FacebookException e);
}
