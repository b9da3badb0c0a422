// Stand-in for Glide's ResourceEncoder and a Play-services location call (library internals;
// called members only).
package callbacks;

import encoding.EncodeOptions;
import encoding.EncodeStrategy;

public interface ResourceEncoder {
    EncodeStrategy getEncodeStrategy(EncodeOptions options);

    void requestLocationUpdates(Object client, Object callback);
}
