// Stand-in for a library internal (Facebook SDK on-device model) with the called members only.
package crashshield;

import java.util.HashSet;
import java.util.Set;

public final class CrashGuard {
    private static final Set<Class<?>> disabled = new HashSet<>();

    private CrashGuard() {
    }

    public static boolean isDisabled(Class<?> type) {
        return disabled.contains(type);
    }

    public static void handleThrowable(Class<?> type, Throwable error) {
        disabled.add(type);
    }
}

