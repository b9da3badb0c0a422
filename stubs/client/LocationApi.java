// Stand-in for Play-services' BaseGmsClient (library internal; called members only).
package client;

public interface LocationApi {
    Feature[] getAvailableFeatures();

    Object getService();

    /** A feature the service offers, with its version. */
    class Feature {
        public final String name;
        private final long version;

        public Feature(String name, long version) {
            this.name = name;
            this.version = version;
        }

        public long getVersion() {
            return version;
        }
    }
}
