// Stand-in helper in ExoPlayer's decoder package: calls SimpleDecoder's protected releaseOutputBuffer.
package com.google.android.exoplayer2.decoder;

public final class DecoderAccess {
    private DecoderAccess() {
    }

    public static <O extends DecoderOutputBuffer> void releaseOutputBuffer(SimpleDecoder<?, O, ?> decoder, O buffer) {
        decoder.releaseOutputBuffer(buffer);
    }
}

