// Stand-in for Facebook's FacebookRequestErrorClassification (library internal; called members only).
package app.shim;

import java.util.Map;
import java.util.Set;

public class ErrorConfig {
    public static ErrorConfig defaultConfig;
    public final Map<Integer, Set<Integer>> otherErrors;
    public final Map<Integer, Set<Integer>> loginRecoverableErrors;

    public ErrorConfig(Map<Integer, Set<Integer>> transientErrors, Map<Integer, Set<Integer>> otherErrors,
            Map<Integer, Set<Integer>> loginRecoverableErrors, String otherMessage, String transientMessage,
            String recoverableMessage) {
        // Drops the transient map and messages, which the SDK class keeps.
        this.otherErrors = otherErrors;
        this.loginRecoverableErrors = loginRecoverableErrors;
    }
}
