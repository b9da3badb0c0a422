// Stand-in for a library internal (Firebase Messaging) with the called members only.
package messaging;

import com.google.android.gms.tasks.Task;

public class IntentTask {
    public final Task completion = new Task();
}

