// Stand-in for Glide's GifFrameLoader (library internal; called members only).
package gif;

import java.nio.ByteBuffer;

public class GifState {
    public final Decoder gifDecoder = new Decoder();

    /** The GIF decoder: its raw bytes. */
    public static class Decoder {
        public ByteBuffer rawData = ByteBuffer.allocate(0);
    }
}
