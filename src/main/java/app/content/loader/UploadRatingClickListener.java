/*
 * Runs the screen that uploads a rating screenshot, with one listener whose action value picks the
 * behaviour: 0 goes back, 1 validates the form and posts it, and any other value asks for image
 * permissions or opens the file picker. The submit path reads the activity's edit texts and
 * selectedFile in a fixed order and stops at the first failing check with a toast. Once every
 * check passes, it clears focus, hides the keyboard, shows a loading dialog and sends a multipart
 * POST through AsyncHttpClient. The response goes to ChatResponseHandler, and config values come
 * from the static AppConfig.
 */
package app.content.loader;

import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.melsafen.diymakemzad.ActivityKankudi.UploadRatingKankudi;

import app.common.AppConfig;
import app.common.AppUtils;
import app.core.dispatch.ModeDispatcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UploadRatingClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 for back, 1 for submit, anything else for the image permission
     * and picker flow.
     */
    public final int action;
    /**
     * The screen whose fields, selectedFile and permission arrays each branch reads.
     */
    public final UploadRatingKankudi activity;

    /**
     * Stores only the action and the screen. The listener keeps no other state, so one instance
     * serves every tap on its view.
     */
    public UploadRatingClickListener(UploadRatingKankudi uploadRatingKankudi, int i) {
        this.action = i;
        this.activity = uploadRatingKankudi;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // z has two uses. In the submit branch it is set true and passed as the ignoreCase flag to
        // StringsKt.equals, which makes no difference when comparing with the empty string. In the
        // default branch it starts false and becomes true when a permission is missing.
        boolean z = false;
        UploadRatingKankudi uploadRatingKankudi = this.activity;
        switch (this.action) {
            case 0:
                int i = UploadRatingKankudi.DEFAULT_INDEX;
                // checkNotNullParameter throws NullPointerException when the stored activity is
                // null, before any field is read.
                Intrinsics.checkNotNullParameter(uploadRatingKankudi, "this$0");
                uploadRatingKankudi.onBackPressed();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(uploadRatingKankudi, "this$0");
                // Fields are checked in screen order, and the first failure shows its own toast
                // and returns, so each tap shows only one message. A field that was never set
                // throws UninitializedPropertyAccessException from the matching else branch below.
                // That branch is outside any try, so the exception reaches the caller.
                AppCompatEditText appCompatEditText = uploadRatingKankudi.edtName;
                z = true;
                if (appCompatEditText != null) {
                    // Text goes through String.valueOf and trim, so a field holding only spaces
                    // counts as empty; for example "   " trims to "" and fails.
                    if (StringsKt.equals(String.valueOf(appCompatEditText.getText()).trim(), "", true)) {
                        Toast.makeText(uploadRatingKankudi.getActivity(), "Please enter your first name", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    AppCompatEditText appCompatEditText2 = uploadRatingKankudi.edLastName;
                    if (appCompatEditText2 != null) {
                        if (StringsKt.equals(String.valueOf(appCompatEditText2.getText()).trim(), "", z)) {
                            Toast.makeText(uploadRatingKankudi.getActivity(), "Please enter your last name", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        AppCompatEditText appCompatEditText3 = uploadRatingKankudi.edtEmail;
                        if (appCompatEditText3 != null) {
                            // Email is read twice from edtEmail: first tested for emptiness, then
                            // for format.
                            if (StringsKt.equals(String.valueOf(appCompatEditText3.getText()).trim(), "", z)) {
                                Toast.makeText(uploadRatingKankudi.getActivity(), "Please enter your email address", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            AppCompatEditText appCompatEditText4 = uploadRatingKankudi.edtEmail;
                            if (appCompatEditText4 != null) {
                                // isValidEmail runs only after the emptiness check, so an empty
                                // field gets the "enter your email" message rather than the "valid
                                // email" one.
                                if (!AppUtils.isValidEmail(String.valueOf(appCompatEditText4.getText()).trim())) {
                                    Toast.makeText(uploadRatingKankudi.getActivity(), "Please enter valid email address", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                AppCompatEditText appCompatEditText5 = uploadRatingKankudi.edtMobile;
                                if (appCompatEditText5 != null) {
                                    if (StringsKt.equals(String.valueOf(appCompatEditText5.getText()).trim(), "", true)) {
                                        Toast.makeText(uploadRatingKankudi.getActivity(), "Please enter your whats app mobile number", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    AppCompatEditText appCompatEditText6 = uploadRatingKankudi.edtMobile;
                                    if (appCompatEditText6 != null) {
                                        // Length is measured on the untrimmed text and counts
                                        // every character. "9876543210" (10 characters) passes and
                                        // "987654321" (9) is rejected, and spaces or a "+91"
                                        // prefix count toward the ten.
                                        if (String.valueOf(appCompatEditText6.getText()).length() <= 9) {
                                            Toast.makeText(uploadRatingKankudi.getActivity(), "Please enter your whats app mobile number at least 10 digit", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        AppCompatEditText appCompatEditText7 = uploadRatingKankudi.edUpi;
                                        if (appCompatEditText7 != null) {
                                            // The UPI id only has to be non-empty; its format is
                                            // not checked.
                                            if (StringsKt.equals(String.valueOf(appCompatEditText7.getText()).trim(), "", true)) {
                                                Toast.makeText(uploadRatingKankudi.getActivity(), "Please enter upi id", Toast.LENGTH_SHORT).show();
                                                return;
                                            } else if (uploadRatingKankudi.selectedFile == null) {
                                                Toast.makeText(uploadRatingKankudi.getActivity(), "please select screenshot", Toast.LENGTH_SHORT).show();
                                                return;
                                            } else {
                                                AppCompatEditText appCompatEditText8 = uploadRatingKankudi.edtName;
                                                if (appCompatEditText8 != null) {
                                                    // Focus leaves the name, email, mobile and UPI
                                                    // fields and the keyboard is hidden before the
                                                    // loading dialog appears.
                                                    appCompatEditText8.clearFocus();
                                                    AppCompatEditText appCompatEditText9 = uploadRatingKankudi.edtEmail;
                                                    if (appCompatEditText9 != null) {
                                                        appCompatEditText9.clearFocus();
                                                        AppCompatEditText appCompatEditText10 = uploadRatingKankudi.edtMobile;
                                                        if (appCompatEditText10 != null) {
                                                            appCompatEditText10.clearFocus();
                                                            AppCompatEditText appCompatEditText11 = uploadRatingKankudi.edUpi;
                                                            if (appCompatEditText11 != null) {
                                                                appCompatEditText11.clearFocus();
                                                                AppUtils.hideKeyboard(uploadRatingKankudi.getActivity());
                                                                try {
                                                                    // The loading dialog is shown before the request is
                                                                    // built. Exceptions raised while building or posting
                                                                    // the request are caught at the end, which closes
                                                                    // the dialog and asks to try again.
                                                                    ModeDispatcher.showLoadingDialogSecondary(uploadRatingKankudi.getActivity());
                                                                    // A new client and parameter set are built on every
                                                                    // submit; nothing carries over between taps.
                                                                    AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
                                                                    RequestParams requestParams = new RequestParams();
                                                                    // Inside this try, an unset field throws a Kotlin
                                                                    // UninitializedPropertyAccessException, which is a
                                                                    // RuntimeException. It therefore lands in the catch
                                                                    // below, which dismisses the dialog and shows the
                                                                    // retry toast, unlike the validation steps above
                                                                    // where the exception escapes.
                                                                    AppCompatEditText appCompatEditText12 = uploadRatingKankudi.edtMobile;
                                                                    if (appCompatEditText12 != null) {
                                                                        // The mobile text is read again, untrimmed, rather
                                                                        // than reused from validation, so any country prefix
                                                                        // is still present here.
                                                                        String mobileNumber = String.valueOf(appCompatEditText12.getText());
                                                                        String str3 = "";
                                                                        // Strip a leading country code from full-length numbers
                                                                        if (mobileNumber.length() >= 12) {
                                                                            // Only numbers of 12 or more characters are cut.
                                                                            // "+919876543210" (13) loses three characters and
                                                                            // "919876543210" (12) loses two, both giving
                                                                            // "9876543210". A 10-character number starting with
                                                                            // 91, such as "9198765432", is sent as typed.
                                                                            if (StringsKt.startsWith(mobileNumber, "+91", false)) {
                                                                                String substring = mobileNumber.substring(3);
                                                                                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                                                                                mobileNumber = substring;
                                                                            } else if (StringsKt.startsWith(mobileNumber, "91", false)) {
                                                                                String substring2 = mobileNumber.substring(2);
                                                                                Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
                                                                                mobileNumber = substring2;
                                                                            }
                                                                        }
                                                                        // The stripped number is checked again. If it trims
                                                                        // to empty, this path returns without posting, so
                                                                        // the loading dialog shown above is dismissed here.
                                                                        if (StringsKt.equals(mobileNumber.trim(), str3, z)) {
                                                                            Toast.makeText(uploadRatingKankudi.getActivity(), "Please enter your mobile number", Toast.LENGTH_SHORT).show();
                                                                            try {
                                                                                // AppUtils.loadingDialog is a shared static. It is
                                                                                // dismissed only when it exists and is showing, and
                                                                                // any exception from that is printed and swallowed.
                                                                                Dialog dialog = AppUtils.loadingDialog;
                                                                                if (dialog != null) {
                                                                                    if (dialog.isShowing()) {
                                                                                        AppCompatDialog loadingDialog = AppUtils.loadingDialog;
                                                                                        Intrinsics.checkNotNull(loadingDialog);
                                                                                        loadingDialog.dismiss();
                                                                                    }
                                                                                }
                                                                                return;
                                                                            } catch (Exception e) {
                                                                                e.printStackTrace();
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            // The parameters carry the selected file as "image",
                                                                            // plus the FCM token, this app's package name and
                                                                            // the raw UPI text.
                                                                            requestParams.put("image", uploadRatingKankudi.selectedFile);
                                                                            requestParams.put("fcm_token", AppConfig.fcmToken);
                                                                            requestParams.put("package_name", uploadRatingKankudi.getPackageName());
                                                                            AppCompatEditText appCompatEditText13 = uploadRatingKankudi.edUpi;
                                                                            if (appCompatEditText13 != null) {
                                                                                requestParams.put("upi_id", String.valueOf(appCompatEditText13.getText()));
                                                                                // The name is the first and last field texts joined
                                                                                // by one space, without trimming. First "A" and last
                                                                                // "B" give "A B", and a trailing space in the first
                                                                                // field yields two spaces.
                                                                                StringBuilder sb = new StringBuilder();
                                                                                AppCompatEditText appCompatEditText14 = uploadRatingKankudi.edtName;
                                                                                if (appCompatEditText14 != null) {
                                                                                    sb.append((Object) appCompatEditText14.getText());
                                                                                    sb.append(' ');
                                                                                    AppCompatEditText appCompatEditText15 = uploadRatingKankudi.edLastName;
                                                                                    if (appCompatEditText15 != null) {
                                                                                        sb.append((Object) appCompatEditText15.getText());
                                                                                        requestParams.put("name", sb.toString());
                                                                                        AppCompatEditText appCompatEditText16 = uploadRatingKankudi.edtEmail;
                                                                                        if (appCompatEditText16 != null) {
                                                                                            // Email is sent untrimmed, while mobile_no gets the
                                                                                            // stripped number. Device name, city and state are
                                                                                            // read from the AppConfig statics at send time.
                                                                                            requestParams.put("email", String.valueOf(appCompatEditText16.getText()));
                                                                                            requestParams.put("device_name", AppConfig.deviceName);
                                                                                            requestParams.put("mobile_no", mobileNumber);
                                                                                            requestParams.put("city", AppConfig.city);
                                                                                            requestParams.put("state", AppConfig.state);
                                                                                            // The post is asynchronous. This method returns
                                                                                            // right after it with the loading dialog still
                                                                                            // showing, and the result goes to a
                                                                                            // ChatResponseHandler built with selector 2 and this
                                                                                            // activity.
                                                                                            asyncHttpClient.post(AppConfig.uploadUrl, requestParams, new ChatResponseHandler(2, uploadRatingKankudi));
                                                                                            return;
                                                                                        }
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("edtEmail");
                                                                                        throw null;
                                                                                    }
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("edLastName");
                                                                                    throw null;
                                                                                }
                                                                                Intrinsics.throwUninitializedPropertyAccessException("edtName");
                                                                                throw null;
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("edUpi");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("edtMobile");
                                                                        throw null;
                                                                    }
                                                                } catch (Exception e2) {
                                                                    e2.printStackTrace();
                                                                    AppUtils.loadingDialog.dismiss();
                                                                    Toast.makeText(uploadRatingKankudi.getActivity(), "Try again or later", Toast.LENGTH_SHORT).show();
                                                                    return;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("edUpi");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("edtMobile");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("edtEmail");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("edtName");
                                                    throw null;
                                                }
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("edUpi");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("edtMobile");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("edtMobile");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("edtEmail");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("edtEmail");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("edLastName");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("edtName");
                    throw null;
                }
            default:
                // The image-access permission depends on platform level. API 33 and up use
                // READ_MEDIA_IMAGES; older levels need both WRITE_EXTERNAL_STORAGE and
                // READ_EXTERNAL_STORAGE.
                Intrinsics.checkNotNullParameter(uploadRatingKankudi, "this$0");
                if (Build.VERSION.SDK_INT >= 33) {
                    // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is
                    // held, so any other value marks it missing.
                    if (ContextCompat.checkSelfPermission(uploadRatingKankudi.getActivity(), "android.permission.READ_MEDIA_IMAGES") != 0) {
                        z = true;
                    }
                    if (z) {
                        // Inside this branch the SDK test in the ternary is always true, so
                        // mediaPermissions is requested with request code 1, and the picker does
                        // not open on this tap.
                        ActivityCompat.requestPermissions(uploadRatingKankudi.getActivity(), Build.VERSION.SDK_INT >= 33 ? uploadRatingKankudi.mediaPermissions : uploadRatingKankudi.writePermissions, 1);
                        return;
                    } else {
                        // The picker opens directly only when the permission is already held.
                        uploadRatingKankudi.openFilePicker();
                        return;
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(uploadRatingKankudi.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                        z = true;
                    }
                    // The read permission is checked only once the write permission is held. If
                    // either is missing, z is true and control falls through to the request below.
                    if (!z) {
                        if (ContextCompat.checkSelfPermission(uploadRatingKankudi.getActivity(), "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                            z = true;
                        }
                        if (!z) {
                            // Both storage permissions are held, so the picker opens at once.
                            uploadRatingKankudi.openFilePicker();
                            return;
                        }
                    }
                    // Below API 33 the ternary picks writePermissions. The request uses code 1,
                    // the same as the newer branch, and returns without opening the picker.
                    ActivityCompat.requestPermissions(uploadRatingKankudi.getActivity(), Build.VERSION.SDK_INT >= 33 ? uploadRatingKankudi.mediaPermissions : uploadRatingKankudi.writePermissions, 1);
                    return;
                }
        }
    }
}
