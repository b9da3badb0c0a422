// Stand-in for Glide's ByteBufferUtil.toFile (library internal): writes the buffer to the file.
package util;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

public final class GifWriter {
    private GifWriter() {
    }

    public static void writeToFile(ByteBuffer buffer, File file) throws IOException {
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.getChannel().write(buffer);
        }
    }
}
