/*
 * Syncs the user's profile with a backend at startup and turns the reply into app state.
 * onPreExecute runs first, on the main thread, and builds the device name and a time-based auth
 * token. doInBackground then posts a multipart form of device, location and config values, caches
 * a successful JSON reply in shared preferences, and records the outcome in resultStatus and
 * resultMessage. onPostExecute reads the cached reply back, copies its fields into AppConfig,
 * AppUtils, the activity and PrefsHelper, and picks the next step: update dialog, normal flow,
 * offline mode, or an error sheet with retry. Each PrefsHelper access is preceded by
 * activity.getDataStore().
 */
package app.startup;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.common.AppConfig;
import app.common.AppUtils;


import app.prefs.PrefsHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.melsafen.diymakemzad.splKankudiActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import np.NPFog;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.text.StringsKt;
import okhttp3.OkHttpClient;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Request;
import okhttp3.ResponseBody;

public final class UserInfoSyncTask extends AsyncTask<String, String, String> {
    /**
     * Built in onPreExecute and sent as the authToken header in doInBackground, so it is never set
     * before the task executes.
     */
    public String authToken;
    public final splKankudiActivity activity;
    /**
     * Outcome code: 1 means success, 2 means the server sent a message worth showing, and 3 means
     * a network, parse or unexplained failure. It starts at 1, so a run that never reaches a
     * failure branch counts as success.
     */
    public int resultStatus = 1;
    /**
     * Shown to the user only when resultStatus is 2 and this is non-empty; otherwise a generic
     * text is used.
     */
    public String resultMessage = "";

    public UserInfoSyncTask(splKankudiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final String doInBackground(String... params) {
        splKankudiActivity activity = this.activity;
        // The secure Android ID identifies this device to the server as device_id.
        String androidId = Settings.Secure.getString(activity.getContentResolver(), "android_id");
        try {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            TimeUnit timeUnit = TimeUnit.MINUTES;
            clientBuilder.connectTimeout(1, timeUnit);
            clientBuilder.readTimeout(1, timeUnit);
            clientBuilder.writeTimeout(1, timeUnit);
            // callTimeout caps the whole call, including redirects and reading the body, at one
            // minute, on top of the per-phase one-minute limits.
            clientBuilder.callTimeout(1, timeUnit);
            OkHttpClient httpClient = clientBuilder.build();
            MultipartBody.Builder formBuilder = new MultipartBody.Builder();
            formBuilder.setType(MultipartBody.FORM);
            String packageName = activity.getPackageName();
            formBuilder.addFormDataPart("package_name", packageName);
            formBuilder.addFormDataPart("device_id", androidId);
            formBuilder.addFormDataPart("fcm_token", AppConfig.fcmToken);
            formBuilder.addFormDataPart("city", AppConfig.city);
            formBuilder.addFormDataPart("city2", AppConfig.secondCity);
            formBuilder.addFormDataPart("state", AppConfig.state);
            activity.getDataStore();
            SharedPreferences prefs = PrefsHelper.prefs;
            // Echoes the last is_fb_valid value the server returned, which onPostExecute stores
            // under isVerify, so the flag round-trips between runs.
            formBuilder.addFormDataPart("is_fb_valid", String.valueOf(prefs.getBoolean("isVerify", false)));
            formBuilder.addFormDataPart("ip", AppConfig.ipAddress);
            formBuilder.addFormDataPart("is_new", "1");
            formBuilder.addFormDataPart("is_check_condi", String.valueOf(activity.retryCount));
            formBuilder.addFormDataPart("plan_amount", AppConfig.planAmount);
            formBuilder.addFormDataPart("version", AppConfig.version);
            formBuilder.addFormDataPart("device_name", AppConfig.deviceName);
            // Location values are sent as whatever the activity last recorded, formatted with
            // String.valueOf.
            formBuilder.addFormDataPart("lat", String.valueOf(activity.lastLatitude));
            formBuilder.addFormDataPart("longi", String.valueOf(activity.lastLongitude));
            RequestBody formBody = formBuilder.build();
            Log.e("Spl", AppConfig.userInfoUrl);
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(AppConfig.userInfoUrl);
            requestBuilder.method("POST", formBody);
            requestBuilder.addHeader("content-type", "application/json");
            // authToken must already be set; AsyncTask runs onPreExecute before doInBackground, so
            // the token built there is available here.
            requestBuilder.addHeader("authToken", this.authToken);
            Request request = requestBuilder.build();
            // execute() blocks this background thread until the reply arrives or a timeout fires;
            // any IOException lands in the catch below as status 3.
            ResponseBody responseBody = httpClient.newCall(request).execute().body();
            String responseText = responseBody.string();
            JSONObject response = new JSONObject(responseText);
            // The code is compared ignoring case, so "1" is the only value that passes; any other
            // code, or a missing one, goes to the message or failure branches.
            if (response.has("code") && StringsKt.equals(response.getString("code"), "1", true)) {
                if (response.has("data")) {
                    activity.getDataStore();
                    // The whole reply is stored, not just data, so onPostExecute can re-check its
                    // code field before using it.
                    String userInfo = response.toString();
                    SharedPreferences.Editor editor = PrefsHelper.editor;
                    editor.putString("userInfoSave", userInfo).apply();
                } else {
                    if (response.has("message")) {
                        // Code 1 without data still counts as a failure (status 2), carrying the
                        // server message if one exists; nothing is cached in that case.
                        this.resultMessage = response.getString("message");
                    }
                    this.resultStatus = 2;
                }
            } else if (response.has("message")) {
                // A non-1 code with a message becomes status 2 so the message can be shown;
                // without a message the run falls to status 3 and the generic text.
                this.resultMessage = response.getString("message");
                this.resultStatus = 2;
            } else {
                this.resultStatus = 3;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            // Any failure here, including a body that is not JSON, maps to status 3.
            this.resultStatus = 3;
        }
        // The return value is unused; results travel through resultStatus and resultMessage.
        return "";
    }

    @Override
    public final void onPostExecute(String result) {
        splKankudiActivity activity = this.activity;
        super.onPostExecute(result);
        try {
            activity.getDataStore();
            SharedPreferences prefs = PrefsHelper.prefs;
            // The reply is read from preferences, not from this run, so a reply cached by an
            // earlier successful run is used even when this run failed. With no cache, the empty
            // string makes the JSONObject constructor throw and everything below is skipped.
            String userInfo = prefs.getString("userInfoSave", "");
            JSONObject userInfoJson = new JSONObject(userInfo);
            if (userInfoJson.has("code") && StringsKt.equals(userInfoJson.getString("code"), "1", true)) {
                // A valid cache resets the status to 1, so a failed network call with an earlier
                // successful reply still on disk takes the normal path instead of the error sheet.
                this.resultStatus = 1;
                JSONObject data = userInfoJson.getJSONObject("data");
                // The getInt, getString and getJSONObject calls without a has() guard need their
                // keys present. A missing or mistyped key throws, and the empty catch ends parsing
                // there, leaving later fields at their previous values.
                AppUtils.maxRetries = data.getInt("ads_counter");
                String zipVersion = data.getString("zip_version");
                // zip_version arrives as a string and must hold an integer, or parseInt throws and
                // stops parsing here.
                activity.zipVersion = Integer.parseInt(zipVersion);
                if (data.has("invoice_mode")) {
                    activity.getDataStore();
                    boolean invoiceMode = data.getBoolean("invoice_mode");
                    SharedPreferences.Editor editor = PrefsHelper.editor;
                    editor.putBoolean("isInvoice", invoiceMode).apply();
                }
                if (data.has("leave_message")) {
                    AppConfig.leaveMessage = data.getString("leave_message");
                }
                if (data.has("is_rewarded_ads")) {
                    AppConfig.rewardedAds = data.getString("is_rewarded_ads");
                }
                if (data.has("is_fb_valid")) {
                    activity.getDataStore();
                    boolean fbValid = data.getBoolean("is_fb_valid");
                    SharedPreferences.Editor editor = PrefsHelper.editor;
                    editor.putBoolean("isVerify", fbValid).apply();
                }
                if (data.has("is_premium")) {
                    activity.getDataStore();
                    PrefsHelper.setPremium(data.getBoolean("is_premium"));
                }
                if (data.has("is_chat_support")) {
                    AppConfig.chatSupport = data.getBoolean("is_chat_support");
                }
                if (data.has("hold_message")) {
                    AppConfig.holdMessage = data.getString("hold_message");
                }
                if (data.has("downloadApk")) {
                    AppConfig.downloadApk = data.getString("downloadApk");
                }
                if (data.has("appMessage")) {
                    AppConfig.appMessage = data.getString("appMessage");
                }
                if (data.has("tab")) {
                    AppConfig.tab = data.getString("tab");
                }
                if (data.has("is_free_data")) {
                    AppConfig.freeData = data.getBoolean("is_free_data");
                }
                if (data.has("is_popup_display")) {
                    AppConfig.popupDisplay = data.getInt("is_popup_display");
                }
                if (data.has("popup_action")) {
                    AppConfig.popupAction = data.getString("popup_action");
                }
                data.getBoolean("is_stop_app");
                // The restriction string is kept on the activity and also persisted under
                // restrictString.
                activity.allowedCountries = data.getString("is_restrict_string");
                activity.getDataStore();
                String restrictString = activity.allowedCountries;
                SharedPreferences.Editor restrictEditor = PrefsHelper.editor;
                restrictEditor.putString("restrictString", restrictString).apply();
                AppConfig.cityMode = data.getBoolean("city_mode");
                if (data.has("allow_restrict")) {
                    activity.getDataStore();
                    String allowRestrict = data.getString("allow_restrict");
                    SharedPreferences.Editor editor = PrefsHelper.editor;
                    editor.putString("allow_restrict", allowRestrict).apply();
                }
                if (data.has("is_invoice_close_mode")) {
                    AppConfig.invoiceCloseMode = data.getBoolean("is_invoice_close_mode");
                }
                AppUtils.isLoading = data.getBoolean("is_ads");
                activity.getDataStore();
                String upi = data.getString("upi");
                String optionalUpi = data.getString("optional_upi");
                AppConfig.upiId = upi;
                SharedPreferences.Editor upiEditor = PrefsHelper.editor;
                // The primary UPI id also goes into AppConfig.upiId for immediate use;
                // optional_upi is stored only under UPIFails.
                upiEditor.putString("upi", upi).putString("UPIFails", optionalUpi).apply();
                JSONArray subscriptions = data.getJSONArray("subscription");
                activity.getDataStore();
                String subscriptionsText = subscriptions.toString();
                SharedPreferences.Editor planEditor = PrefsHelper.editor;
                // The subscription array is stored as its JSON text under myPlan.
                planEditor.putString("myPlan", subscriptionsText).apply();
                // Only a version of exactly 1 changes useNewFlow, always to false; any other value
                // leaves it as it was.
                if (data.getInt("version") == 1) {
                    AppUtils.useNewFlow = false;
                }
                if (data.has("is_invoice_all")) {
                    AppConfig.invoiceAll = data.getString("is_invoice_all");
                }
                if (data.has("is_app_stop")) {
                    activity.appStopState = data.getInt("is_app_stop");
                }
                if (data.has("PaymentFailType")) {
                    activity.getDataStore();
                    int paymentFailType = data.getInt("PaymentFailType");
                    SharedPreferences.Editor editor = PrefsHelper.editor;
                    editor.putInt("paymentFailType", paymentFailType).apply();
                }
                // Read before the optional fields so that a reply without current_plan throws here
                // and skips the remaining parsing.
                JSONObject currentPlan = data.getJSONObject("current_plan");
                if (data.has("twoday_upi")) {
                    activity.getDataStore();
                    String twoDayUpi = data.getString("twoday_upi");
                    SharedPreferences.Editor editor = PrefsHelper.editor;
                    editor.putString("twoDayUpi", twoDayUpi).apply();
                }
                if (data.has("userMobile")) {
                    data.getString("userMobile");
                }
                if (data.has("PaymentType")) {
                    activity.getDataStore();
                    int paymentType = data.getInt("PaymentType");
                    SharedPreferences.Editor editor = PrefsHelper.editor;
                    editor.putInt("PaymentType", paymentType).apply();
                }
                if (data.has("UserDetails")) {
                    activity.getDataStore();
                    boolean userDetails = data.getBoolean("UserDetails");
                    SharedPreferences.Editor editor = PrefsHelper.editor;
                    editor.putBoolean("userDetail", userDetails).apply();
                }
                if (data.has("payment_fails_message")) {
                    AppConfig.paymentFailsMessage = data.getString("payment_fails_message");
                }
                if (data.has("term_conditions")) {
                    AppConfig.termConditions = data.getString("term_conditions");
                }
                if (data.has("payment_back_button_message")) {
                    data.getString("payment_back_button_message");
                }
                if (data.has("payment_wait_message")) {
                    data.getString("payment_wait_message");
                }
                if (data.has("qr_code_verify_message")) {
                    AppConfig.qrCodeVerifyMessage = data.getString("qr_code_verify_message");
                }
                if (data.has("guide_videoId")) {
                    AppConfig.guideVideoId = data.getString("guide_videoId");
                }
                // When name is present, email and mobile_no must be present too, or getString
                // throws and parsing stops.
                if (data.has("name")) {
                    activity.getDataStore();
                    String name = data.getString("name");
                    String email = data.getString("email");
                    String mobileNo = data.getString("mobile_no");
                    PrefsHelper.saveUserDetails(name, email, mobileNo);
                }
                if (currentPlan.has("id")) {
                    // A plan counts as active only with a non-empty id and a payment_status of
                    // exactly "1". A status of "2" marks the payment as on hold, and any other
                    // status changes nothing.
                    if (!StringsKt.equals(currentPlan.getString("id"), "", true)
                            && currentPlan.getString("payment_status").equals("1")) {
                        activity.paymentHold = false;
                        if (currentPlan.has("expire_date")) {
                            if (!StringsKt.equals(currentPlan.getString("expire_date"), "", true)) {
                                activity.getDataStore();
                                // savePaymentFlag("0") runs only for an active plan with a
                                // non-empty expiry.
                                PrefsHelper.savePaymentFlag("0");
                                // Expiry arrives in UTC; convert to local time before formatting for display
                                SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                                // The zone is set to UTC for parsing, then switched to the device
                                // zone for formatting, so the same instant is rewritten as local
                                // wall time. For example, 18:30:00 UTC in a +05:30 zone becomes
                                // 00:00:00 of the next day.
                                utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                                Date expireDate = utcFormat.parse(currentPlan.getString("expire_date"));
                                utcFormat.setTimeZone(TimeZone.getDefault());
                                String localExpire = utcFormat.format(expireDate);
                                try {
                                    // The local string is parsed again only to reformat it. For
                                    // example, 00:00:00 local is displayed as 12:00:00 AM, and
                                    // 13:05:00 as 01:05:00 PM. A failure here skips saving the
                                    // expiry but not the plan names below.
                                    Date localDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(localExpire);
                                    SimpleDateFormat displayFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa", Locale.getDefault());
                                    String displayExpire = displayFormat.format(localDate);
                                    activity.getDataStore();
                                    PrefsHelper.savePlanExpiry(displayExpire, true);
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                            } else {
                                activity.getDataStore();
                                // An active plan with an empty expire_date is stored with the
                                // expiry text "freepack".
                                PrefsHelper.savePlanExpiry("freepack", true);
                            }
                        }
                        // The product and plan names are saved for any active plan, whether or not
                        // it has an expiry.
                        JSONObject plans = currentPlan.getJSONObject("plans");
                        activity.getDataStore();
                        PrefsHelper.saveProductName(plans.getString("product_name"));
                        activity.getDataStore();
                        PrefsHelper.savePlanName(plans.getString("name"));
                    } else if (currentPlan.getString("payment_status").equals("2")) {
                        activity.paymentHold = true;
                    }
                } else {
                    activity.getDataStore();
                    SharedPreferences upiPrefs = PrefsHelper.prefs;
                    String upiPayment = upiPrefs.getString("isUpiPayment", "0");
                    Log.e("ispaymentUpi", upiPayment);
                    // Without a plan id, the stored expiry is cleared unless isUpiPayment is "1".
                    if (!upiPayment.equals("1")) {
                        activity.getDataStore();
                        PrefsHelper.savePlanExpiry("", false);
                    }
                }
                // Read last, so any exception earlier in parsing leaves locked at its previous
                // value.
                activity.locked = data.getBoolean("is_hard_update");
                AppConfig.latestAppVersion = data.getInt("app_version");
            }
        } catch (Exception ignored) {
        }
        // Status 1 means either this run succeeded or a valid cached reply was found above.
        if (this.resultStatus == 1) {
            if (activity.locked) {
                try {
                    PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 1);
                    Log.e("appversion", String.valueOf(packageInfo.versionCode));
                    Log.e("appversion_api", String.valueOf(AppConfig.latestAppVersion));
                    // A forced update is offered only when the installed versionCode is below the
                    // server's app_version. For example, installed 41 against 42 shows the dialog,
                    // while 42 against 42 proceeds normally.
                    if (packageInfo.versionCode < AppConfig.latestAppVersion) {
                        activity.showConsentDialog();
                    } else {
                        activity.checkCountryAndProceed();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    // If the package lookup fails, the app continues as if no update were needed.
                    activity.checkCountryAndProceed();
                }
            } else {
                activity.checkCountryAndProceed();
            }
        } else {
            activity.getDataStore();
            // After a failure with no usable cache, the user either continues offline or sees a
            // blocking error sheet.
            if (PrefsHelper.canContinueOffline()) {
                activity.continueOffline();
            } else {
                BottomSheetDialog dialog = new BottomSheetDialog(activity.getActivityContext());
                View view = LayoutInflater.from(activity.getActivityContext()).inflate(NPFog.d(2115280401), null);
                dialog.setContentView(view);
                // Back presses and outside taps cannot dismiss the sheet, so the user has to use
                // one of its two buttons.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                TextView messageView = view.findViewById(NPFog.d(2115214398));
                // The server message is shown only for status 2 with non-empty text. Status 3, or
                // status 2 with no message, shows the generic text.
                if (this.resultStatus == 2 && !this.resultMessage.equals("")) {
                    messageView.setText(this.resultMessage);
                } else {
                    messageView.setText("Something went wrong. please try again after some time!!");
                }
                // The retry listener receives this task as well as the activity and dialog.
                view.findViewById(NPFog.d(2115214371)).setOnClickListener(new RetryClickListener(dialog, this, activity, 0));
                view.findViewById(NPFog.d(2115215268)).setOnClickListener(new CancelClickListener(dialog, activity, 6));
                dialog.show();
            }
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String lowerModel = model.toLowerCase(Locale.ROOT);
        String lowerManufacturer = manufacturer.toLowerCase(Locale.ROOT);
        // Use the model alone when it already begins with the manufacturer name
        String deviceName;
        // The match is a case-insensitive prefix check. For example, manufacturer "abc" with model
        // "ABC x1" gives capitalize("ABC x1"), while model "x1" gives capitalize("abc") + " x1".
        if (StringsKt.startsWith(lowerModel, lowerManufacturer, false)) {
            deviceName = AppUtils.capitalize(model);
        } else {
            deviceName = AppUtils.capitalize(manufacturer) + " " + model;
        }
        AppConfig.deviceName = deviceName;
        StringBuilder tokenBuilder = new StringBuilder();
        tokenBuilder.append(AppConfig.tokenPrefix);
        tokenBuilder.append(AppConfig.tokenKey);
        // Appends the current Unix time in whole seconds. For example, 1700000000123 ms becomes
        // 1700000000, so the token changes each second between the fixed AppConfig parts.
        tokenBuilder.append(System.currentTimeMillis() / 1000L);
        tokenBuilder.append(AppConfig.tokenSalt);
        tokenBuilder.append(AppConfig.tokenSuffix);
        this.authToken = tokenBuilder.toString();
    }
}
