// Stand-in for Glide's ByteBuffer MediaDataSource (library internal): reads the buffer.
package media;

import android.media.MediaDataSource;
import java.nio.ByteBuffer;

public class ByteBufferDataSource extends MediaDataSource {
    private final ByteBuffer buffer;

    public ByteBufferDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] out, int offset, int size) {
        if (position >= buffer.limit()) {
            return -1;
        }
        // This reads through a duplicate, so the shared buffer's position is left alone, whereas
        // the library's source moves the buffer's own position on each read.
        ByteBuffer view = buffer.duplicate();
        view.position((int) position);
        int n = Math.min(size, view.remaining());
        view.get(out, offset, n);
        return n;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}
