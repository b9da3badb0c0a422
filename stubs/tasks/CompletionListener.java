// Stand-in for Play services' OnCanceledListener.
package tasks;

public interface CompletionListener {
    void onComplete();
}

