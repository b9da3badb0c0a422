// Stand-in under an obfuscated name for the Facebook SDK's graph response: c the error, d the body.
package o1;

import org.json.JSONObject;

public final class F_2 {
    public final s_2 c;
    public final JSONObject d;

    public F_2(s_2 c, JSONObject d) {
        this.c = c;
        this.d = d;
    }
}
