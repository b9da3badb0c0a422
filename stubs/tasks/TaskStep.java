// Stand-in for a library internal (Play services tasks) with the called members only.
package tasks;

import com.google.android.gms.tasks.Task;

public interface TaskStep {
    Object then(Task task) throws Exception;
}

