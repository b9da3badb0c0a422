/*
 * Fetches the current subscription plan status on a background thread and then shows one of three
 * screens. onPreExecute shows a loading dialog and builds authtoken. doInBackground posts device
 * details as a multipart form; when the reply has code "1", it updates the hold message, the
 * premium flag, the plan expiry, subscribePlan and the stored product and plan names, and it sets
 * paymentHold when payment_status is "2". onPostExecute dismisses the loader. It then shows a
 * pause bottom sheet if the stored prefs report a paused plan, otherwise restarts into a home
 * activity if payment is on hold, and otherwise shows a plan-stopped dialog. authtoken and
 * paymentHold carry state from one phase to the next.
 */
package app.content.loader

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import app.common.AppConfig
import app.common.AppUtils
import app.prefs.PrefsHelper
import app.core.dispatch.ModeDispatcher
import app.shim.CancelActionListener
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog

import com.google.gson.Gson
import com.melsafen.diymakemzad.ActivityKankudi.BollyHollyActivity
import com.melsafen.diymakemzad.ActivityKankudi.HomeDefaultActivity
import com.melsafen.diymakemzad.ActivityKankudi.ServicesActivityWebActivityKankudi
import com.melsafen.diymakemzad.Model.BuyPlanModel
import com.melsafen.diymakemzad.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import np.NPFog

import org.json.JSONObject
import okhttp3.OkHttpClient
import okhttp3.MultipartBody
import okhttp3.Request

class PlanStatusTask(val activity: ServicesActivityWebActivityKankudi) : AsyncTask<String, Any?, Any?>() {
    /**
     * AsyncTask runs onPreExecute before doInBackground, so this lateinit is always set before the
     * request reads it.
     */
    lateinit var authtoken: String
    /**
     * This is written in doInBackground and read in onPostExecute. It defaults to false, so a
     * failed request leads to the stop dialog unless the plan is paused.
     */
    var paymentHold = false

    @Deprecated("Deprecated in Java")
    override fun onPreExecute() {
        super.onPreExecute()
        ModeDispatcher.showLoadingDialog(activity.activity)
        val packageName = AppConfig.authPackageName
        val applicationVersionName = AppConfig.authVersionName
        // Milliseconds are divided by 1000 and truncated to whole seconds.
        val applicationTime = System.currentTimeMillis() / 1000
        val api_version = AppConfig.apiVersion;
        val encryptPass = AppConfig.encryptPass
        // The token is a plain concatenation, in this order and with no separators, so the server
        // must rebuild it from the same values.
        authtoken = "$packageName$applicationVersionName$applicationTime$api_version$encryptPass"
    }

    @Deprecated("Deprecated in Java")
    override fun doInBackground(vararg params: String): Any? {
        val android_id: String = Settings.Secure.getString(this.activity.contentResolver, "android_id")
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.connectTimeout(1, TimeUnit.MINUTES)
        clientBuilder.readTimeout(1, TimeUnit.MINUTES)
        clientBuilder.writeTimeout(1, TimeUnit.MINUTES)
        // callTimeout limits the whole call, while the other three limit the connect, read and
        // write phases separately.
        clientBuilder.callTimeout(1, TimeUnit.MINUTES)
        val httpClient = clientBuilder.build()

        val bodyBuilder = MultipartBody.Builder()
        bodyBuilder.setType(MultipartBody.FORM)
        bodyBuilder.addFormDataPart("package_name", this.activity.packageName)
        bodyBuilder.addFormDataPart("device_id", android_id)
        bodyBuilder.addFormDataPart("fcm_token", AppConfig.fcmToken)
        bodyBuilder.addFormDataPart("device_name", AppConfig.deviceName)
        bodyBuilder.addFormDataPart("city", AppConfig.city)
        bodyBuilder.addFormDataPart("state", AppConfig.state)
        bodyBuilder.addFormDataPart("version", AppConfig.appVersion)
        val body = bodyBuilder.build()

        try {
            val requestBuilder = Request.Builder()
            requestBuilder.url(AppConfig.planStatusUrl)
            requestBuilder.method("POST", body)
            requestBuilder.addHeader("content-type", "application/json")
            requestBuilder.addHeader("authToken", this.authtoken)
            val postRequest = requestBuilder.build()

            // execute() blocks, which is fine on the worker thread. A null body, a network error
            // or non-JSON text throws and lands in the outer catch, and the fields set before that
            // point are kept.
            val response: String = httpClient.newCall(postRequest).execute().body!!.string()
            val obj = JSONObject(response)

            // getString turns a numeric 1 into "1", so the reply passes whether code is sent as a
            // number or a string.
            if (obj.has("code") && obj.getString("code").equals("1", ignoreCase = true)) {
                if (obj.has("data")) {
                    val data = obj.getJSONObject("data")
                    if (data.has("hold_message")) {
                        val message = data.getString("hold_message")
                        AppConfig.holdMessage = message
                    }
                    if (data.has("is_premium")) {
                        PrefsHelper.setPremium(data.getBoolean("is_premium"))
                    }

                    // getJSONObject throws if current_plan is missing, which skips the rest; the
                    // hold message and premium flag already applied are kept.
                    val plansObj = data.getJSONObject("current_plan")
                    if(plansObj.has("id")){
                        // This needs a non-empty id and a payment_status of exactly "1". A missing
                        // payment_status throws and is handled by the outer catch.
                        if (!(plansObj.getString("id").equals("", ignoreCase = true)) && plansObj.getString("payment_status").equals("1")) {
                            paymentHold = false
                            if(plansObj.has("expire_date")){
                                if(!(plansObj.getString("expire_date").equals("", ignoreCase = true))) {
                                    val formatter1 =
                                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                                    // The server time is parsed as UTC and then formatted in the
                                    // device zone, which gives local wall time; 12:00:00 UTC
                                    // becomes 17:30:00 in a UTC+5:30 zone.
                                    formatter1.timeZone = TimeZone.getTimeZone("UTC")
                                    val date =
                                        formatter1.parse(plansObj.getString("expire_date")) as Date
                                    formatter1.timeZone = TimeZone.getDefault()
                                    val formattedDate = formatter1.format(date)
                                    try {
                                        val originalFormat = SimpleDateFormat(
                                            "yyyy-MM-dd HH:mm:ss",
                                            Locale.getDefault()
                                        )
                                        val targetFormat = SimpleDateFormat(
                                            "dd-MMM-yyyy hh:mm:ss aa", Locale.getDefault()
                                        )
                                        // The local string is parsed again and reformatted with a
                                        // 12-hour clock and the month's short name, so 17:30:00
                                        // becomes 05:30:00 PM.
                                        val newDate = originalFormat.parse(formattedDate)
                                        this.activity.sharedPrefs.setPlanExpiry(
                                            targetFormat.format(newDate),
                                            true
                                        )
                                    } catch (exp: java.lang.Exception) {
                                        exp.printStackTrace()
                                    }
                                }else{
                                    // An empty expire_date stores the literal marker "freepack" in
                                    // place of a date.
                                    this.activity.sharedPrefs.setPlanExpiry("freepack", true)
                                }
                            }
                            val planObj = plansObj.getJSONObject("plans")
                            try {
                                // If Gson fails, subscribePlan keeps its earlier value, but the
                                // name lookups below still run and throw if their keys are
                                // missing.
                                this.activity.subscribePlan = Gson().fromJson(
                                    planObj.toString(), BuyPlanModel::class.java
                                )
                            } catch (exp: java.lang.Exception) {
                                exp.printStackTrace()
                            }
                            this.activity.sharedPrefs.setProductName(planObj.getString("product_name"))
                            this.activity.sharedPrefs.setPlanName(planObj.getString("name"))
                        } else if(plansObj.getString("payment_status").equals("2")) {
                            // Only status "2" marks a hold; any other status leaves paymentHold
                            // false and changes no stored plan data.
                            paymentHold = true
                        }
                    }
                }
            }
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
        // The result is always ""; the outcome reaches onPostExecute through fields and prefs.
        return ""
    }

    @Deprecated("Deprecated in Java")
    override fun onPostExecute(s: Any?) {
        // The value is cast to String? to match the superclass parameter.
        super.onPostExecute(s as String?)

        try {
            if(AppUtils.loadingDialog != null && AppUtils.loadingDialog!!.isShowing){
                AppUtils.loadingDialog!!.dismiss()
            }
        } catch (exp: java.lang.Exception) {
            exp.printStackTrace()
        }

        // The paused check comes first, so a paused plan takes precedence over paymentHold. It
        // reads sharedPrefs rather than this response's fields.
        if (activity.sharedPrefs.isPlanPaused()) {
            //Show Pause Dialog
            val alertSheetDialog = BottomSheetDialog(activity.activity)
            val ePauseLayout = LayoutInflater.from(activity.activity).inflate(
                R.layout.bottom_sheet_pause_manager_withot_country, null
            )
            alertSheetDialog.setContentView(ePauseLayout)
            alertSheetDialog.setCanceledOnTouchOutside(true)

            val subscriptionName = ePauseLayout.findViewById<TextView>(R.id.subscriptionName)
            val subscriptionPrice = ePauseLayout.findViewById<TextView>(R.id.subscriptionPrice)
            val confirm = ePauseLayout.findViewById<AppCompatButton>(R.id.btn_ok)
            val restore = ePauseLayout.findViewById<LinearLayout>(NPFog.d(2115214940))

            // The restore row is hidden, so the listener attached to it with code 1 cannot be
            // triggered while the row is gone.
            restore.visibility = View.GONE

            subscriptionName.text = activity.subscribePlan.name
            // The price gets the rupee sign U+20B9 and a space in front of it.
            subscriptionPrice.text = "\u20B9 " + activity.subscribePlan.price

            restore.setOnClickListener(SheetActionListener(alertSheetDialog, this.activity, 1))
            confirm.setOnClickListener(SheetActionListener(alertSheetDialog, this.activity, 2))

            // Cancelling the sheet, by back press or by touching outside it, is handled by
            // CancelActionListener with code 6.
            alertSheetDialog.setOnCancelListener(CancelActionListener(6, this.activity))

            alertSheetDialog.show()
        } else if (paymentHold) {
            //Show Payment On Hold
            if (AppUtils.useNewFlow) {
                val rdActivity = Intent(activity.activity, BollyHollyActivity::class.java)
                rdActivity.putExtra("paymentHold", paymentHold)
                rdActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                rdActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                rdActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(rdActivity)
            } else {
                val rdActivity = Intent(activity.activity, HomeDefaultActivity::class.java)
                rdActivity.putExtra("paymentHold", paymentHold)
                rdActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                rdActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                rdActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(rdActivity)
            }
            // The current activity is finished once the new task has been started.
            activity.finish()
        } else {
            //Show Stop Dialog
            val context = activity.activity

            try {
                // Any earlier stop dialog is dismissed first, so repeated runs do not stack
                // dialogs.
                if (activity.alertDialogCancel != null && activity.alertDialogCancel.isShowing) {
                    activity.alertDialogCancel.dismiss()
                }
            } catch (exp: java.lang.Exception) {
                exp.printStackTrace()
            }

            val builder = AlertDialog.Builder(context)
            val layoutInflaterAndroid = context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            val mView = layoutInflaterAndroid.inflate(
                R.layout.dialog_plan_stopped_without_country, null
            )
            val subscriptionName = mView.findViewById<TextView>(R.id.subscriptionName)
            val subscriptionPrice = mView.findViewById<TextView>(R.id.subscriptionPrice)
            val close = mView.findViewById<ImageView>(NPFog.d(2115215268))
            val confirm = mView.findViewById<AppCompatButton>(R.id.btn_ok)
            val hold_message = mView.findViewById<TextView>(NPFog.d(2115214387))
            // holdMessage is only overwritten when the reply includes hold_message, so it may hold
            // text from an earlier run. When it is empty, the layout's default text stays.
            if (AppConfig.holdMessage.isNotEmpty()) {
                hold_message.text = AppConfig.holdMessage
            }
            // The confirm button, the web-link view and the close icon are all handled by
            // WebActivityClickListener, with codes 8, 1 and 2.
            confirm.setOnClickListener(
                WebActivityClickListener(
                    activity,
                    8
                )
            )
            val webUrl = mView.findViewById<View>(NPFog.d(2115214938))
            webUrl.setOnClickListener(
                WebActivityClickListener(
                    activity,
                    1
                )
            )
            close.setOnClickListener(
                WebActivityClickListener(
                    activity,
                    2
                )
            )

            subscriptionName.text = activity.subscribePlan.name
            subscriptionPrice.text = "\u20B9 " + activity.subscribePlan.price
            builder.setView(mView)

            // The dialog is stored on the activity so the next run can find and dismiss it.
            activity.alertDialogCancel = builder.create()
            activity.alertDialogCancel.setCanceledOnTouchOutside(true)
            activity.alertDialogCancel.setCancelable(true)
            // window is non-null after create(); the transparent drawable removes the default
            // dialog background, leaving only the inflated layout's own drawing.
            val window: Window = activity.alertDialogCancel.window!!
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            activity.alertDialogCancel.show()
        }
    }
}
