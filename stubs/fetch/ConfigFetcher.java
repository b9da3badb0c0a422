// Stand-in for a library internal (Firebase Remote Config fetch handler) with the called members only.
package fetch;

import settings.FetchRequest;
import com.google.android.gms.tasks.Task;

public final class ConfigFetcher {
    private ConfigFetcher() {
    }

    public static Task start(FetchRequest request) {
        Task task = new Task();
        task.setResult(null);
        return task;
    }
}

