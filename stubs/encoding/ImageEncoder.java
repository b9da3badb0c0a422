// Stand-in for Glide's Encoder interface (library internal; called members only).
package encoding;

import java.io.File;

public interface ImageEncoder {
    boolean writeGifData(Object data, File file, EncodeOptions options);
}
