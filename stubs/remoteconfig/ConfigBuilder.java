// Stand-in for FirebaseRemoteConfigSettings(.Builder): the minimum fetch interval in seconds.
package remoteconfig;

public class ConfigBuilder {
    public long minimumFetchInterval;

    public ConfigBuilder() {
    }

    public ConfigBuilder(ConfigBuilder builder) {
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    public ConfigBuilder setDefaults(long seconds) {
        minimumFetchInterval = seconds;
        return this;
    }

    public ConfigBuilder addDefaults(long seconds) {
        return setDefaults(seconds);
    }
}
