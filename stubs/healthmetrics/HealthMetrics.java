// Stand-in for a library internal (Google datatransport) with the called members only.
package healthmetrics;

public class HealthMetrics {
    public static int defaultCount;
}

