// Stand-in under an obfuscated name for Play services' Task: l = isSuccessful,
// c = addOnCompleteListener(Activity, listener).
package O2;

import android.app.Activity;

import tasks.TaskCompleteListener;
import tasks.TaskState;

public class s_2 extends TaskState {
    public boolean l() {
        return isSuccessful();
    }

    public s_2 c(Activity activity, d listener) {
        addOnCompleteListener(task -> listener.a(this));
        return this;
    }

    public s_2 c(Activity activity, TaskCompleteListener listener) {
        addOnCompleteListener(listener);
        return this;
    }
}
