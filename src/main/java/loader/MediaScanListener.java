package loader;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/** Told when a saved QR image has been added to the media store. */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.e("ExternalStorage", "Scanned " + path + " -> " + uri);
    }
}
