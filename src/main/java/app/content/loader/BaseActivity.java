package app.content.loader;

import android.app.Activity;
import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.messaging.RemoteMessage;

/** The base of the app's screens. */
public class BaseActivity extends AppCompatActivity {
    // The screen's dialog of the moment, which its close buttons dismiss
    public AlertDialog alertDialog;

    public AlertDialog getAlertDialog() {
        return alertDialog;
    }

    public Activity getActivityContext() {
        return this;
    }

    /** Shows a received push message. */
    public void showNotificationDialog(RemoteMessage.Notification message) {
        new AlertDialog.Builder(this)
                .setTitle(message.getTitle())
                .setMessage(message.getBody())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** Downloads the file at url (the app's update) into the public Downloads folder. */
    public void startDownload(String url) {
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle(uri.getLastPathSegment())
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
        Toast.makeText(this, "Downloading the update", Toast.LENGTH_SHORT).show();
    }
}
