/*
 * Runs one of three HTTP calls on a background thread. The variant is fixed by the constructor
 * that was used. Variants 0 and 1 register the user: they post the device and contact details to
 * AppConfig.baseUrl and save the contact details locally when the server answers code "1". Variant
 * 2 asks AppConfig.paymentUrl for a payment order and keeps the order id, the payment url or an
 * error message in this task's string fields. The standard AsyncTask order links the three
 * callbacks. onPreExecute shows the shared loading dialog and builds a time-based token into a
 * field. doInBackground sends that token as the authToken header and returns "done" or "error".
 * onPostExecute dismisses the dialog and acts on that string, using the fields doInBackground
 * filled in.
 */
package app.content.loader;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.melsafen.diymakemzad.ActivityKankudi.BollyHollyActivity;
import com.melsafen.diymakemzad.ActivityKankudi.HomeDefaultActivity;
import com.melsafen.diymakemzad.ActivityKankudi.ServicesActivityWebActivityKankudi;

import java.util.concurrent.TimeUnit;

import np.NPFog;

import org.json.JSONObject;

import app.common.AppConfig;
import app.common.AppUtils;
import app.prefs.PrefsHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import app.core.dispatch.ModeDispatcher;
import kotlin.jvm.internal.Intrinsics;
import task.ErrorRunnable;
import ui.ToastRunnable;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;
import okhttp3.OkHttpClient;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;
import com.melsafen.diymakemzad.R;

public final class ApiRequestTask extends AsyncTask<String, Void, String> {
   // 0: BollyHolly registration, 1: HomeDefault registration, 2: payment order.
   public final int variant;
   /**
    * Held as AppCompatActivity, but every callback casts it back to the concrete activity for the
    * current variant. Each constructor sets variant and activity together, and they must stay
    * matched, or the cast throws ClassCastException.
    */
   public final AppCompatActivity activity;
   // In the payment variant these fields hold the error message (authToken),
   // the order id (email), the payment url (mobileNo) and the auth token (name).
   public String name;
   public String mobileNo;
   public String email;
   /**
    * For the registration variants this stays null until onPreExecute stores the token. If
    * doInBackground ran without it, the null check would throw inside the try, and the request
    * would end as a caught failure.
    */
   public String authToken;

   /**
    * Builds registration variant 0. The name and email arguments are null-checked right away;
    * mobileNo is not checked here and is sent as given.
    */
   public ApiRequestTask(BollyHollyActivity activity, String name, String mobileNo, String email) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(email, "emails");
      this.variant = 0;
      this.activity = activity;
      this.name = name;
      this.mobileNo = mobileNo;
      this.email = email;
   }

   public ApiRequestTask(HomeDefaultActivity activity, String name, String mobileNo, String email) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(email, "emails");
      this.variant = 1;
      this.activity = activity;
      this.name = name;
      this.mobileNo = mobileNo;
      this.email = email;
   }

   /**
    * Builds the payment variant. The empty strings are the "nothing received yet" state. mobileNo
    * only becomes non-empty once a payment url is parsed, and authToken is overwritten on every
    * error path before onPostExecute reads it.
    */
   public ApiRequestTask(ServicesActivityWebActivityKankudi activity) {
      this.variant = 2;
      this.activity = activity;
      this.mobileNo = "";
      this.email = "";
      this.authToken = "";
   }

   @Override
   public final String doInBackground(String... params) {
      AppCompatActivity host = this.activity;
      // Stays "error" unless the server confirms success, so a caught exception in variants 0 and
      // 1 still reports failure.
      String result = "error";
      switch (this.variant) {
         case 0: {
            Intrinsics.checkNotNullParameter(params, "params");
            BollyHollyActivity bollyActivity = (BollyHollyActivity) host;
            AppCompatActivity hostActivity = bollyActivity.getHostActivity();
            new PrefsHelper(hostActivity);
            // The device's ANDROID_ID, sent as device_id so the server can tell devices apart.
            String deviceId = Settings.Secure.getString(bollyActivity.getContentResolver(), "android_id");
            OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
            OkHttpClient client = clientBuilder.build();
            MediaType.get("application/json");
            // Variant 0 sends its fields as multipart form parts, whereas variant 1 builds a JSON
            // text body.
            MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
            bodyBuilder.setType(MultipartBody.FORM);
            String packageName = bollyActivity.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
            bodyBuilder.addFormDataPart("package_name", packageName);
            // This check sits outside the try below, so a null device id is thrown out of
            // doInBackground rather than caught and turned into a toast.
            Intrinsics.checkNotNull(deviceId);
            bodyBuilder.addFormDataPart("device_id", deviceId);
            bodyBuilder.addFormDataPart("version", AppConfig.versionName);
            bodyBuilder.addFormDataPart("fcm_token", AppConfig.fcmToken);
            bodyBuilder.addFormDataPart("device_name", AppConfig.deviceName);
            String name = this.name;
            bodyBuilder.addFormDataPart("name", name);
            String email = this.email;
            bodyBuilder.addFormDataPart("email", email);
            String mobileNo = this.mobileNo;
            bodyBuilder.addFormDataPart("mobile_no", mobileNo);
            bodyBuilder.addFormDataPart("city", AppConfig.city);
            bodyBuilder.addFormDataPart("state", AppConfig.state);
            RequestBody body = bodyBuilder.build();

            try {
               Request.Builder requestBuilder = new Request.Builder();
               requestBuilder.url(AppConfig.baseUrl);
               requestBuilder.method("POST", body);
               requestBuilder.header("content-type", "application/json");
               String token = this.authToken;
               if (token == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("authtoken");
                  throw null;
               }
               requestBuilder.header("authToken", token);
               Request request = requestBuilder.build();
               // execute() blocks this worker thread until the response arrives. A network failure
               // throws IOException, which the catch below handles.
               ResponseBody responseBody = client.newCall(request).execute().body();
               Intrinsics.checkNotNull(responseBody);
               String responseText = responseBody.string();
               JSONObject response = new JSONObject(responseText);
               // Success needs a "code" key whose string value is exactly "1". For example,
               // {"code":"0",...} or a body without "code" takes the else branch.
               if (response.has("code") && response.getString("code").equals("1")) {
                  // Stores the same name, email and mobile number that were just sent, so local
                  // data changes only after the server accepts it.
                  PrefsHelper.save(name, email, mobileNo);
                  result = "done";
               } else {
                  // The whole parsed response goes to ErrorRunnable on the UI thread, which
                  // decides what to show from it.
                  bollyActivity.runOnUiThread(new ErrorRunnable(bollyActivity, 7, response));
                  result = "error";
               }
            } catch (Exception e) {
               e.printStackTrace();
               // Network, parsing and missing-token failures all end here. A toast is posted and
               // result keeps its initial "error".
               bollyActivity.runOnUiThread(new ToastRunnable(8, bollyActivity));
            }
            return result;
         }
         case 1: {
            Intrinsics.checkNotNullParameter(params, "params");
            HomeDefaultActivity homeActivity = (HomeDefaultActivity) host;
            Activity contextActivity = homeActivity.getActivity();
            new PrefsHelper(contextActivity);
            String deviceId = Settings.Secure.getString(homeActivity.getContentResolver(), "android_id");
            OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
            OkHttpClient client = clientBuilder.build();
            MediaType jsonType = MediaType.get("application/json");
            String packageName = homeActivity.getPackageName();
            String name = this.name;
            String email = this.email;
            String fcmToken = AppConfig.fcmToken;
            String city = AppConfig.city;
            String state = AppConfig.state;
            String deviceName = AppConfig.deviceName;
            // Unlike variant 0, this body omits the version field and sends each value through
            // JSONObject.quote, which escapes quotes and backslashes so the hand-built JSON stays
            // well-formed.
            String mobileNo = this.mobileNo;
            // Every value is written as a quoted JSON string.
            RequestBody body = RequestBody.create("{\n\"package_name\": " + JSONObject.quote(packageName)
                  + ",\n\"device_id\":" + JSONObject.quote(deviceId) + ",\n\"name\":" + JSONObject.quote(name)
                  + ",\n\"email\":" + JSONObject.quote(email) + ",\n\"fcm_token\":" + JSONObject.quote(fcmToken)
                  + ",\n\"city\":" + JSONObject.quote(city) + ",\n\"state\":" + JSONObject.quote(state)
                  + ",\n\"device_name\":" + JSONObject.quote(deviceName)
                  + ",\n\"mobile_no\":" + JSONObject.quote(mobileNo) + "}", jsonType);

            try {
               Request.Builder requestBuilder = new Request.Builder();
               requestBuilder.url(AppConfig.baseUrl);
               requestBuilder.method("POST", body);
               requestBuilder.header("content-type", "application/json");
               String token = this.authToken;
               if (token == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("authtoken");
                  throw null;
               }
               requestBuilder.header("authToken", token);
               Request request = requestBuilder.build();
               ResponseBody responseBody = client.newCall(request).execute().body();
               Intrinsics.checkNotNull(responseBody);
               String responseText = responseBody.string();
               JSONObject response = new JSONObject(responseText);
               // Same success rule as variant 0: code must equal "1" exactly before anything is
               // saved.
               if (response.has("code") && response.getString("code").equals("1")) {
                  PrefsHelper.save(name, email, mobileNo);
                  result = "done";
               } else {
                  homeActivity.runOnUiThread(new ErrorRunnable(homeActivity, 8, response));
                  result = "error";
               }
            } catch (Exception e) {
               e.printStackTrace();
               // Any failure inside the try posts a toast and leaves result as "error".
               homeActivity.runOnUiThread(new ToastRunnable(9, homeActivity));
            }
            return result;
         }
         default: {
            Intrinsics.checkNotNullParameter(params, "params");
            ServicesActivityWebActivityKankudi servicesActivity = (ServicesActivityWebActivityKankudi) host;
            String deviceId = Settings.Secure.getString(servicesActivity.getContentResolver(), "android_id");
            // Every timeout is set to one minute. callTimeout caps the whole call, including the
            // body read, at that minute as well.
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            TimeUnit unit = TimeUnit.MINUTES;
            clientBuilder.connectTimeout(1, unit);
            clientBuilder.readTimeout(1, unit);
            clientBuilder.writeTimeout(1, unit);
            clientBuilder.callTimeout(1, unit);
            OkHttpClient client = clientBuilder.build();
            MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
            bodyBuilder.setType(MultipartBody.FORM);
            String packageName = servicesActivity.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
            bodyBuilder.addFormDataPart("package_name", packageName);
            Intrinsics.checkNotNull(deviceId);
            bodyBuilder.addFormDataPart("device_id", deviceId);
            bodyBuilder.addFormDataPart("fcm_token", AppConfig.fcmToken);
            bodyBuilder.addFormDataPart("device_name", AppConfig.deviceName);
            // Reads the first argument given to execute(). Calling execute() with no arguments
            // throws ArrayIndexOutOfBoundsException here, before the try is reached.
            bodyBuilder.addFormDataPart("rePay", params[0]);
            bodyBuilder.addFormDataPart("city", AppConfig.city);
            bodyBuilder.addFormDataPart("state", AppConfig.state);
            // Reads the activity's selected plan id from the worker thread when the form is built.
            bodyBuilder.addFormDataPart("plan_id", String.valueOf(servicesActivity.selectedPlanId));
            bodyBuilder.addFormDataPart("plan_amount", AppConfig.planAmount);
            bodyBuilder.addFormDataPart("version", AppConfig.versionName);
            RequestBody body = bodyBuilder.build();

            try {
               Request.Builder requestBuilder = new Request.Builder();
               requestBuilder.url(AppConfig.paymentUrl);
               requestBuilder.method("POST", body);
               requestBuilder.header("content-type", "application/json");
               // For this variant onPreExecute stores the token in name rather than authToken,
               // because authToken carries the error message.
               String token = this.name;
               if (token == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("authtoken");
                  throw null;
               }
               requestBuilder.header("authToken", token);
               Request request = requestBuilder.build();
               ResponseBody responseBody = client.newCall(request).execute().body();
               Intrinsics.checkNotNull(responseBody);
               String responseText = responseBody.string();
               JSONObject response = new JSONObject(responseText);
               if (response.has("code") && StringsKt.equals(response.getString("code"), "1", true)) {
                  // With code "1" and a "data" object, the order id goes to email and the payment
                  // url to mobileNo, and the task returns "done". If either key is missing,
                  // getString throws, and the catch below replaces the outcome with the generic
                  // message.
                  if (response.has("data")) {
                     JSONObject data = response.getJSONObject("data");
                     String orderId = data.getString("order_id");
                     Intrinsics.checkNotNullExpressionValue(orderId, "getString(...)");
                     this.email = orderId;
                     String paymentUrl = data.getString("payment_url");
                     Intrinsics.checkNotNullExpressionValue(paymentUrl, "getString(...)");
                     this.mobileNo = paymentUrl;
                     return "done";
                  }
                  // Code "1" without "data" still counts as failure: the server's message, or the
                  // fallback text, is kept for the error sheet.
                  if (response.has("message")) {
                     String message = response.getString("message");
                     Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                     this.authToken = message;
                  } else {
                     this.authToken = "something went wrong, Please try again";
                  }
               } else if (response.has("message")) {
                  String message = response.getString("message");
                  Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                  this.authToken = message;
               } else {
                  this.authToken = "something went wrong, Please try again";
               }
            } catch (Exception e) {
               e.printStackTrace();
               this.authToken = "something went wrong, Please try again";
            }
            // Reached by every path that did not return "done" above. authToken already holds the
            // text for the error sheet.
            return "error";
         }
      }
   }

   @Override
   public final void onPostExecute(String result) {
      switch (this.variant) {
         case 0: {
            super.onPostExecute(result);

            try {
               // The loading dialog is a shared static in AppUtils. It is dismissed only if it is
               // still showing, and any failure there is logged so the result handling below still
               // runs.
               Dialog loadingDialog = AppUtils.loadingDialog;
               if (loadingDialog != null && loadingDialog.isShowing()) {
                  AppCompatDialog shownDialog = AppUtils.loadingDialog;
                  Intrinsics.checkNotNull(shownDialog);
                  shownDialog.dismiss();
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            // Exact, case-sensitive match on "error". On "done" the registration variants do
            // nothing more here.
            if (StringsKt.equals(result, "error", false)) {
               BollyHollyActivity bollyActivity = (BollyHollyActivity) this.activity;
               bollyActivity.onInvoiceIncomplete(bollyActivity.getHostActivity());
            }
            break;
         }
         case 1: {
            super.onPostExecute(result);

            try {
               Dialog loadingDialog = AppUtils.loadingDialog;
               if (loadingDialog != null && loadingDialog.isShowing()) {
                  AppCompatDialog shownDialog = AppUtils.loadingDialog;
                  Intrinsics.checkNotNull(shownDialog);
                  shownDialog.dismiss();
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            // As in variant 0, only an "error" result calls back into the activity.
            if (StringsKt.equals(result, "error", false)) {
               HomeDefaultActivity homeActivity = (HomeDefaultActivity) this.activity;
               homeActivity.showUserInfoDialog(homeActivity.getActivity());
            }
            break;
         }
         default: {
            super.onPostExecute(result);

            try {
               Dialog loadingDialog = AppUtils.loadingDialog;
               if (loadingDialog != null && loadingDialog.isShowing()) {
                  AppCompatDialog shownDialog = AppUtils.loadingDialog;
                  Intrinsics.checkNotNull(shownDialog);
                  shownDialog.dismiss();
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            boolean done = Intrinsics.areEqual(result, "done");
            ServicesActivityWebActivityKankudi servicesActivity = (ServicesActivityWebActivityKankudi) this.activity;
            if (done) {
               // An empty payment url means nothing came back to open, so no page is launched.
               if (!Intrinsics.areEqual(this.mobileNo, "")) {
                  // The order page is the payment url, a slash and the order id. For example, url
                  // "P" and order id "42" give "P/42".
                  String orderUrl = this.mobileNo + "/" + this.email;
                  // Payment mode "2" sends a plain view intent aimed at one browser package. Any
                  // other mode goes through the custom-tab extras in the else branch.
                  if (Intrinsics.areEqual(AppConfig.paymentMode, "2")) {
                     Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(orderUrl));
                     intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                     try {
                        intent.setPackage("com.android.chrome");
                        servicesActivity.startActivity(intent);
                        // The activity's timer is paused only after a start call succeeds. The
                        // same order holds in every launch branch below.
                        servicesActivity.pauseTimerIfScreenOn();
                     } catch (ActivityNotFoundException e) {
                        try {
                           // Chrome is missing; let any browser open the page.
                           intent.setPackage(null);
                           servicesActivity.startActivity(intent);
                           servicesActivity.pauseTimerIfScreenOn();
                        } catch (Exception e1) {
                           e1.printStackTrace();
                           Toast.makeText(servicesActivity.getActivity(), "Please install google chrome browser", Toast.LENGTH_SHORT).show();
                        }
                     }
                  } else {
                     try {
                        // Opens the page as a Chrome custom tab.
                        Intent intent = new Intent("android.intent.action.VIEW");
                        Bundle extras = new Bundle();
                        // The custom-tabs protocol reads an intent as a tab request only when the
                        // session extra is present. It is put even with a null binder for that
                        // reason.
                        extras.putBinder("android.support.customtabs.extra.SESSION", null);
                        intent.putExtras(extras);
                        int toolbarColor = ContextCompat.getColor(servicesActivity.getActivity(), R.color.toolbar_color);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        Context context = servicesActivity.getActivity();
                        intent.setData(Uri.parse(orderUrl));
                        // Started from the context returned by getActivity(). Only
                        // ActivityNotFoundException falls through to the plain-intent fallback
                        // below.
                        context.startActivity(intent, null);
                        servicesActivity.pauseTimerIfScreenOn();
                     } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        // Fallback one: the same url as an ordinary view intent with no package,
                        // so any handler may open it.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(orderUrl));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        try {
                           servicesActivity.startActivity(intent);
                           servicesActivity.pauseTimerIfScreenOn();
                        } catch (ActivityNotFoundException e1) {
                           try {
                              // Fallback two: if nothing handled the open intent, it is aimed at
                              // one other browser package. Failing that, a toast asks the user to
                              // install a browser.
                              intent.setPackage("com.amazon.cloud9");
                              servicesActivity.startActivity(intent);
                              servicesActivity.pauseTimerIfScreenOn();
                           } catch (Exception e2) {
                              e2.printStackTrace();
                              Toast.makeText(servicesActivity.getActivity(), "Please install google chrome browser", Toast.LENGTH_SHORT).show();
                           }
                        }
                     }
                  }
               }
            } else {
               // On failure the message prepared in doInBackground is shown in a bottom sheet. It
               // is never null here, because every error path assigns it.
               String message = this.authToken;
               servicesActivity.getClass();
               Intrinsics.checkNotNullParameter(message, "message");
               BottomSheetDialog dialog = new BottomSheetDialog(servicesActivity.getActivity());
               View dialogView = LayoutInflater.from(servicesActivity.getActivity()).inflate(R.layout.payment_error_sheet, null);
               Intrinsics.checkNotNullExpressionValue(dialogView, "inflate(...)");
               dialog.setContentView(dialogView);
               // The view ids come from NPFog.d lookups. The close, message and action ids match
               // those used by the other sheets in this package.
               TextView closeView = dialogView.findViewById(NPFog.d(2115215268));
               TextView messageView = dialogView.findViewById(NPFog.d(2115214398));
               int actionId = NPFog.d(2115214371);
               TextView actionView = dialogView.findViewById(actionId);
               messageView.setText(message);
               actionView.setText("Try Again");
               // The close view only dismisses the sheet, while the "Try Again" view hands the
               // activity and the sheet to SheetActionListener.
               closeView.setOnClickListener(new DismissClickListener(dialog, 4));
               dialogView.findViewById(actionId).setOnClickListener(new SheetActionListener(servicesActivity, dialog));
               dialog.show();
            }
         }
      }

   }

   @Override
   public final void onPreExecute() {
      super.onPreExecute();
      switch (this.variant) {
         case 0: {
            ModeDispatcher.showLoadingDialog(((BollyHollyActivity) this.activity).getHostActivity());
            // The token joins the prefix, the suffix, the current Unix time in whole seconds and
            // two more parts. For example, parts "a", "b", "c", "d" at 12,345 ms give "ab12cd",
            // because 12345/1000 truncates to 12.
            StringBuilder tokenBuilder = new StringBuilder();
            tokenBuilder.append(AppConfig.keyPrefix);
            tokenBuilder.append(AppConfig.keySuffix);
            tokenBuilder.append(System.currentTimeMillis() / 1000L);
            tokenBuilder.append(AppConfig.keyPart1);
            tokenBuilder.append(AppConfig.keyPart2);
            String token = tokenBuilder.toString();
            Intrinsics.checkNotNullParameter(token, "<set-?>");
            this.authToken = token;
            break;
         }
         case 1: {
            ModeDispatcher.showLoadingDialog(((HomeDefaultActivity) this.activity).getActivity());
            String token = AppConfig.keyPrefix + AppConfig.keySuffix + System.currentTimeMillis() / 1000L + AppConfig.keyPart1 + AppConfig.keyPart2;
            Intrinsics.checkNotNullParameter(token, "<set-?>");
            this.authToken = token;
            break;
         }
         default: {
            ModeDispatcher.showLoadingDialog(((ServicesActivityWebActivityKankudi) this.activity).getActivity());
            StringBuilder tokenBuilder = new StringBuilder();
            tokenBuilder.append(AppConfig.keyPrefix);
            tokenBuilder.append(AppConfig.keySuffix);
            tokenBuilder.append(System.currentTimeMillis() / 1000L);
            tokenBuilder.append(AppConfig.keyPart1);
            tokenBuilder.append(AppConfig.keyPart2);
            String token = tokenBuilder.toString();
            Intrinsics.checkNotNullParameter(token, "<set-?>");
            // Variant 2 stores the token in name, where its doInBackground branch reads it for the
            // authToken header.
            this.name = token;
         }
      }

   }
}
