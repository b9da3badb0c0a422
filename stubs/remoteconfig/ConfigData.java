// Stand-in for Firebase Remote Config under its readable name (the work is in h4.b_2).
package remoteconfig;

import h4.b_2;

public class ConfigData extends b_2 {
}
