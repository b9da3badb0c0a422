// Stand-in for okhttp3.Cache under the code's made-up name.
package http;

import java.io.File;
import okhttp3.Cache;

public final class DiskCache {
    public final Cache cache;

    public DiskCache(File directory, long maxSize) {
        this.cache = new Cache(directory, maxSize);
    }
}
