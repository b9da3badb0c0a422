// Stand-in for a library internal (Firebase Messaging) with the called members only.
package messaging;

import tasks.TaskState;

public class IntentTask {
    public final TaskState completion = new TaskState();
}

