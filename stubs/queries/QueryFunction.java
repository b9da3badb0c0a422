// Stand-in for a library internal (Google datatransport) with the called members only.
package queries;

import storage.StoreFunction;

public class QueryFunction implements StoreFunction {
    public final int kind;

    public QueryFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        return java.util.Collections.emptyList();
    }
}

