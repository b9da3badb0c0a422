// Stand-in for a library internal (Firebase Remote Config fetch handler) with the called members only.
package fetch;

import settings.FetchRequest;
import tasks.TaskState;

public final class ConfigFetcher {
    private ConfigFetcher() {
    }

    public static TaskState start(FetchRequest request) {
        TaskState task = new TaskState();
        task.setResult(null);
        return task;
    }
}

