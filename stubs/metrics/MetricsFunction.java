// Stand-in for a library internal (Google datatransport) with the called members only.
package metrics;

import java.util.Map;
import messaging.Holder;
import storage.StoreFunction;

public class MetricsFunction implements StoreFunction {
    public final Object store;
    public final Map map;
    public final Holder holder;
    public final int kind;

    public MetricsFunction(Object store, Map map, Holder holder, int kind) {
        this.store = store;
        this.map = map;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        return null;
    }
}

