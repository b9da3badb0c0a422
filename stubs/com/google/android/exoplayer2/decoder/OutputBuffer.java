// Stand-in for ExoPlayer 2.14's OutputBuffer (DecoderOutputBuffer in the 2.19 served here): its Owner.
package com.google.android.exoplayer2.decoder;

public interface OutputBuffer {
    /** Takes a decoded buffer back. */
    interface Owner {
        void releaseOutputBuffer(OutputBuffer buffer);
    }
}

