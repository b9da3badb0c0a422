/*
 * Handles the Graph API response for one access token. An error goes to the SessionCallback's
 * onError. A JSON body is stored in TokenCache.cache under the token and then passed to onSuccess.
 * A response with neither an error nor a body throws IllegalStateException and calls neither
 * method.
 */
package app.shim;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

public final class TokenResponseCallback implements GraphRequest.Callback {
   public final SessionCallback callback;
   public final String accessToken;

   public TokenResponseCallback(SessionCallback callback, String accessToken) {
      this.callback = callback;
      this.accessToken = accessToken;
   }

   @Override
   public final void onCompleted(GraphResponse it) {
      SessionCallback sessionCallback = this.callback;

      String token = this.accessToken;

      final FacebookRequestError error = it.getError();
      if (error != null) {
         final FacebookException exception = error.getException();
         sessionCallback.onError(exception);
      } else {
         final JSONObject json = it.getJSONObject();
         if (json == null) {
            throw new IllegalStateException("Required value was null.");
         }
         final ConcurrentHashMap tokenCache = TokenCache.cache;

         // Caching runs before onSuccess, so the entry already exists when the callback runs. A
         // null token would make ConcurrentHashMap.put throw NullPointerException.
         tokenCache.put(token, json);

         this.callback.onSuccess(json);
      }
   }
}
