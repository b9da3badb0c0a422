package app.shim;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Routes one response. An error goes to onError. A JSON body is cached under accessToken and then
 * passed to onSuccess.
 */
public final class TokenResponseCallback implements o1.y_2 {
   public final SessionCallback callback;
   public final String accessToken;

   public TokenResponseCallback(SessionCallback callback, String accessToken) {
      this.callback = callback;
      this.accessToken = accessToken;
   }

   @Override
   public final void a(o1.F_2 it) {
      SessionCallback sessionCallback = this.callback;

      String token = this.accessToken;

      final o1.s_2 error = it.c;
      if (error != null) {
         final o1.o_2 exception = error.y;
         sessionCallback.onError(exception);
      } else {
         final ConcurrentHashMap cacheMap = TokenCache.cache;
         final JSONObject json = it.d;
         // A response with neither error nor body throws here instead of reaching onError.
         if (json == null) {
            throw new IllegalStateException("Required value was null.".toString());
         }
         final String tokenKey = token;
         final String k = tokenKey;
         final ConcurrentHashMap tokenCache = TokenCache.cache;

         // The body is cached before onSuccess, so the callback already sees the entry.
         // ConcurrentHashMap rejects null keys, so a null accessToken throws here.
         tokenCache.put(k, json);

         this.callback.onSuccess(json);
      }
   }
}
