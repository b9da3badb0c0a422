/*
 * Holds an HttpCall weakly, so this reference alone does not keep the call reachable, and keeps
 * the tag object passed in beside it.
 */
package app.net.call;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class CallReference extends WeakReference {
    public final Object callTag;

    public CallReference(HttpCall call, Object obj) {
        super(call);
        Intrinsics.checkNotNullParameter(call, "referent");
        this.callTag = obj;
    }
}
