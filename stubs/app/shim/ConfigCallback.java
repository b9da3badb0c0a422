// Stand-in for Firebase Remote Config's setConfigSettingsAsync body (mode 2): applies the settings.
package app.shim;

import java.util.concurrent.Callable;

import h4.b_2;
import remoteconfig.ConfigBuilder;

public class ConfigCallback implements Callable<Object> {
    private final b_2 config;
    private final int mode;
    private final ConfigBuilder settings;

    public ConfigCallback(b_2 config, int mode, ConfigBuilder settings) {
        this.config = config;
        this.mode = mode;
        this.settings = settings;
    }

    @Override
    public Object call() {
        config.minimumFetchInterval = settings.minimumFetchInterval;
        return null;
    }
}
