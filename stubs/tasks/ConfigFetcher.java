// Stand-in for Play services' Tasks.call(Executor, Callable): runs the callable on the executor.
package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class ConfigFetcher {
    private ConfigFetcher() {
    }

    public static TaskState fetch(Executor executor, Callable<?> callable) {
        TaskState task = new TaskState();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }
}
