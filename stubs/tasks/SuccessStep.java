// Stand-in for a library internal (Play services tasks) with the called members only.
package tasks;

import com.google.android.gms.tasks.Task;

public interface SuccessStep {
    Task next(Object result);
}

