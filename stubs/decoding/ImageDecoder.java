// Stand-in for Glide's Downsampler.DecodeCallbacks (library internal; called members only).
package decoding;

import android.graphics.Bitmap;
import pool.BitmapStore;

public interface ImageDecoder {
    void onBitmapDecoded(BitmapStore pool, Bitmap bitmap);

    void onRelease();
}
