/*
 * Transformer whose kind selects the behavior. Kind 0, used by IDENTITY, returns the input holder
 * unchanged. Any other kind pulls the encoded bytes out of a GifDrawable's decoder and wraps them
 * in a BytesResource, so the input must hold a GifDrawable whose state loader is a GifState, or
 * the casts throw ClassCastException.
 */
package app.transform;

import app.options.EncodeOptions;

import app.resource.ResourceHolder;

import app.util.ArrayView;

import app.bytes.BytesResource;

import app.buffer.BufferUtils;

import app.gif.GifDrawable;
import app.gif.GifState;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class BufferCopier implements Transformer {
   public static final BufferCopier IDENTITY = new BufferCopier(0);
   public final int kind;

   public BufferCopier(int kind) {
      this.kind = kind;
   }

   @Override
   public final ResourceHolder transform(ResourceHolder image, EncodeOptions options) {
      switch (this.kind) {
         case 0:
            return image;
         default: {
            // Working on a read-only view leaves the decoder's own buffer position and limit
            // unchanged.
            ByteBuffer buffer = ((GifState) ((GifDrawable) image.get()).state.loader).decoder.data.asReadOnlyBuffer();
            AtomicReference bufferRef = BufferUtils.bufferRef;
            ArrayView arrayView;
            if (!buffer.isReadOnly() && buffer.hasArray()) {
               byte[] array = buffer.array();
               int arrayOffset = buffer.arrayOffset();
               int limit = buffer.limit();
               arrayView = new ArrayView(array, arrayOffset, limit);
            } else {
               arrayView = null;
            }

            byte[] bytes;
            // The backing array can be returned directly only when it is exactly the buffer's content
            if (arrayView != null && arrayView.offset == 0 && arrayView.limit == arrayView.data.length) {
               bytes = buffer.array();
            } else {
               // The copy reads from position 0 up to the limit, so a buffer with limit 1024
               // yields a 1024-byte array whatever its current position.
               ByteBuffer copy = buffer.asReadOnlyBuffer();
               bytes = new byte[copy.limit()];
               ((Buffer) copy).position(0);
               copy.get(bytes);
            }
            return new BytesResource(bytes);
         }
      }
   }
}
