// Stand-in for a library internal (Play services tasks) with the called members only.
package tasks;

public class TaskFailedException extends RuntimeException {
    public TaskFailedException(Exception cause) {
        super(cause);
    }
}

