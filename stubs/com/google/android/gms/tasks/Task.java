// Stand-in for Play services' Task (not served here), used by the Firebase stand-ins: completes
// once with a result or an exception and tells its listeners on the main thread.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Exception exception;
    public TResult result;
    private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public void setResult(TResult result) {
        finish(result, null);
    }

    public void setException(Exception exception) {
        finish(null, exception);
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        synchronized (lock) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }

    /**
     * The activity is ignored in this stub, so the listener stays registered after the activity
     * stops, unlike Play services, which removes it.
     */
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(listener);
    }

    /**
     * A second result or exception here overwrites the first, where Play services'
     * TaskCompletionSource throws instead.
     */
    private void finish(TResult result, Exception exception) {
        List<OnCompleteListener<TResult>> waiting;
        synchronized (lock) {
            this.result = result;
            this.exception = exception;
            this.complete = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (OnCompleteListener<TResult> listener : waiting) {
            main.post(() -> listener.onComplete(this));
        }
    }
}
