// Stand-in for a library internal (Play services tasks) with the called members only.
package tasks;

public interface TaskStep {
    Object then(TaskState task) throws Exception;
}

