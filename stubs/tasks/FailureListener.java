// Stand-in for Play services' OnFailureListener.
package tasks;

public interface FailureListener {
    void onError(Exception exception);
}

