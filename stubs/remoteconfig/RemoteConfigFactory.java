// Stand-in for Firebase's RemoteConfigComponent: the one remote config of the app.
package remoteconfig;

public class RemoteConfigFactory {
    private final ConfigData config = new ConfigData();

    public ConfigData getDefault() {
        return config;
    }

    public ConfigData build() {
        return config;
    }
}
