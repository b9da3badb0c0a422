/*
 * Handles the help and support form's buttons by mode. Modes 1 and 2 check the typed fields in
 * order and stop at the first empty or short one. Once the fields pass, send builds a multipart
 * POST from them, from the device details stored in AppConfig and, for mode 2, from the attached
 * image. The server's JSON answer picks the success sheet or the alert sheet, and a failed request
 * only shows a toast. Any mode other than 0, 1 or 2 runs the screenshot path, which opens the
 * picker only when the read permission is already held.
 */
package app.content.loader;

import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.melsafen.diymakemzad.ActivityKankudi.HelpAndSupportActivityKankudi;

import org.json.JSONObject;

import java.io.FileNotFoundException;

import app.common.AppConfig;
import cz.msebera.android.httpclient.Header;

/**
 * Buttons of the help and support form: 0 back, 1 "call me" (asks for a call back on the given
 * number), 2 send the form with its attachment, 3 attach a screenshot (asking for the storage
 * permission first, request code 1). Requests go to the support endpoint; the answer shows in the
 * form's result sheet.
 */
public final class SupportClickListener implements View.OnClickListener {
    public final HelpAndSupportActivityKankudi activity;
    public final int mode;

    public SupportClickListener(HelpAndSupportActivityKankudi activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
            case 2:
                String name = activity.edtName.getText().toString().trim();
                // The length is counted in characters of the trimmed text, so "98765 4321" (10
                // characters) passes, while a 9-character entry shows the toast.
                String mobile = activity.getEdtMobile().getText().toString().trim();
                String message = activity.getEdtMessage().getText().toString().trim();
                if (name.isEmpty()) {
                    Toast.makeText(activity, "Please enter your name", Toast.LENGTH_SHORT).show();
                } else if (mobile.length() < 10) {
                    Toast.makeText(activity, "Please enter your mobile number at least 10 digit", Toast.LENGTH_SHORT).show();
                } else if (mode == 2 && message.isEmpty()) {
                    Toast.makeText(activity, "Please enter your message", Toast.LENGTH_SHORT).show();
                } else {
                    send(name, mobile, message);
                }
                return;
            default:
                // API 33 and later read images through READ_MEDIA_IMAGES; older versions use the
                // storage permission.
                String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
                if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                    activity.openImagePicker();
                } else {
                    // The request is asynchronous, so this tap ends without opening the picker.
                    ActivityCompat.requestPermissions(activity, new String[] {permission}, 1);
                }
        }
    }

    private void send(String name, String mobile, String message) {
        RequestParams params = new RequestParams();
        params.put("fcm_token", AppConfig.fcmToken);
        params.put("package_name", activity.getPackageName());
        params.put("device_id", Settings.Secure.getString(activity.getContentResolver(), "android_id"));
        params.put("name", name);
        params.put("mobile_no", mobile);
        params.put("device_name", AppConfig.deviceName);
        params.put("city", AppConfig.city);
        params.put("state", AppConfig.state);
        // Mode 1 sends only the contact fields plus a fixed issue type and message; the subject,
        // email, description and image are left out.
        if (mode == 1) {
            params.put("issue_type", "Call me");
            params.put("message", "Please call me back");
        } else {
            params.put("issue_type", activity.edtSubject.getText().toString().trim());
            params.put("email", activity.getEdtEmail().getText().toString().trim());
            params.put("message", message);
            params.put("description", activity.edtDescription.getText().toString().trim());
            if (activity.attachedFile != null) {
                try {
                    params.put("image", activity.attachedFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        new AsyncHttpClient().post(AppConfig.supportChatUrl, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // Only a "code" of "1" counts as success. Any other value, or none, shows the
                // server's message under Alert, or a retry hint when the server sends no message.
                if ("1".equals(response.optString("code"))) {
                    activity.showAlertDialog("Your Request Successfully", response.optString("message"));
                } else {
                    activity.showAlertDialog("Alert", response.optString("message", "Try again or later"));
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                Toast.makeText(activity, "Try again or later", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
