// Stand-in for Play services' Task (com.google.android.gms.tasks) used by the Firebase stand-ins:
// completes once with a result or an exception and tells its listeners on the main thread.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TaskState {
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Exception exception;
    public Object result;
    private final List<TaskCompleteListener> listeners = new ArrayList<>();

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public void setResult(Object result) {
        finish(result, null);
    }

    public void setException(Exception exception) {
        finish(null, exception);
    }

    public TaskState addOnCompleteListener(TaskCompleteListener listener) {
        synchronized (lock) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }

    private void finish(Object result, Exception exception) {
        List<TaskCompleteListener> waiting;
        synchronized (lock) {
            this.result = result;
            this.exception = exception;
            this.complete = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (TaskCompleteListener listener : waiting) {
            main.post(() -> listener.onComplete(this));
        }
    }
}
