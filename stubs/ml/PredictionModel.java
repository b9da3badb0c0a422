// Stand-in for a library internal (Facebook SDK on-device model) with the called members only.
package ml;

import java.util.HashMap;
import java.util.Map;

public class PredictionModel {
    public static final HashMap weightKeyMap = new HashMap();
    public final Map weights;

    public PredictionModel(Map weights) {
        this.weights = weights;
    }
}

