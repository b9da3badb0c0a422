/*
 * Gives callers a real file path for a picked Uri. A file-scheme Uri returns its own path at once.
 * Any other Uri is asked for its display name through the content resolver, and its bytes are then
 * streamed into a file of that name in the app cache, whose path is returned.
 */
package files;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked file's Uri into a path: a file Uri gives its path, any other is copied into the
 * cache under its display name.
 */
public final class FilePaths {
    private FilePaths() {
    }

    public static String getPath(Activity activity, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // This fallback name is kept when the query gives no row or no display name, so two
        // unnamed picks copy to the same file and the second overwrites the first.
        String name = "attachment";
        try (Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (column >= 0 && cursor.getString(column) != null) {
                    name = cursor.getString(column);
                }
            }
        }
        File copy = new File(activity.getCacheDir(), name);
        try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return copy.getPath();
    }
}
