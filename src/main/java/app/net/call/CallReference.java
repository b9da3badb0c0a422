package app.net.call;

import java.lang.ref.WeakReference;

/**
 * Holds a call weakly with a tag, so keeping this reference does not keep the call reachable.
 */
public final class CallReference extends WeakReference {
    public final Object callTag;

    public CallReference(HttpCall call, Object obj) {
        super(call);
        u5.g.g(call, "referent");
        this.callTag = obj;
    }
}
