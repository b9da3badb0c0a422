// Stand-in for the Facebook SDK's profile cache: profile JSON by access token.
package app.shim;

import java.util.concurrent.ConcurrentHashMap;

public final class TokenCache {
    public static final ConcurrentHashMap<String, org.json.JSONObject> cache = new ConcurrentHashMap<>();
}
