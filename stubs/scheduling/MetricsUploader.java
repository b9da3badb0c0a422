// Stand-in for a library internal (Google datatransport) with the called members only.
package scheduling;

public class MetricsUploader {
    public Object metricsStore;
}

