// Stand-in under the code's made-up name for a ZXing bitmap encoder: encodes with ZXing (served)
// into a 512x512 black-on-white Bitmap.
package qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

public final class QrGenerator {
    private QrGenerator() {
    }

    public static Bitmap encode(String contents, BarcodeFormat format) throws WriterException {
        // The size is fixed at 512 by 512 here, while a ZXing bitmap encoder takes width and
        // height from its caller.
        BitMatrix matrix = new MultiFormatWriter().encode(contents, format, 512, 512);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
