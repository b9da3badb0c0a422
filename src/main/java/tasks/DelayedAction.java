package tasks;

import com.melsafen.diymakemzad.ActivityKankudi.ServicesActivityWebActivityKankudi;

/** Runs after help was opened from the web plan screen (mode 10): the plan screen closes. */
public final class DelayedAction implements Runnable {
    public final int mode;
    public final ServicesActivityWebActivityKankudi activity;

    public DelayedAction(int mode, ServicesActivityWebActivityKankudi activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
