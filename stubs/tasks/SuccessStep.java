// Stand-in for a library internal (Play services tasks) with the called members only.
package tasks;

public interface SuccessStep {
    TaskState next(Object result);
}

