// Stand-in for a library's shared executor (library internal).
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ThreadPools {
    public static final Executor shared = Executors.newCachedThreadPool();

    private ThreadPools() {
    }
}
