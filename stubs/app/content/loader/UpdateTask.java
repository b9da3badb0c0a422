// Stand-in for a library internal (Facebook SDK on-device model) with the called members only. Downloads url into file, then hands the file on.
package app.content.loader;

import android.os.AsyncTask;
import download.ApkCallback;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class UpdateTask extends AsyncTask<String, Void, Boolean> {
    private final String url;
    private final File file;
    private final ApkCallback callback;

    public UpdateTask(String url, File file, ApkCallback callback) {
        this.url = url;
        this.file = file;
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean done) {
        if (done) {
            callback.onFileReady(file);
        }
    }
}

