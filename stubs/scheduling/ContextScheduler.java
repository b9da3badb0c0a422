// Stand-in for a library internal (Google datatransport) with the called members only.
package scheduling;

import transport.DeliveryContext;

public class ContextScheduler {
    public Object store;
    public WorkScheduler workScheduler;

    /** Schedules one delivery. */
    public interface WorkScheduler {
        void schedule(DeliveryContext context, int attempt, boolean force);
    }
}

