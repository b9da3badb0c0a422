/*
 * Fills, once when the class loads, an array indexed by ResultStatus ordinal, giving SUCCESS label
 * 1, FAILURE label 2 and 0 to any other constant.
 */
package app.content.loader;

import status.ResultStatus;

// Maps ResultStatus constants to switch case labels.
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$status$ResultStatus;

    static {
        int[] map = new int[ResultStatus.values().length];
        // If a constant is missing at run time, NoSuchFieldError is caught and its slot stays 0.
        try {
            map[ResultStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ResultStatus.FAILURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$status$ResultStatus = map;
    }
}
