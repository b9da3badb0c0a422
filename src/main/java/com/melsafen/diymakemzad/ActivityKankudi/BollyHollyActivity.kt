/*
 * Builds the home screen: a tabbed pager, banners driven by AppConfig text, a VIP animation, a
 * notification icon and a promo dialog described by AppConfig.promoJson. onCreate reads Firebase
 * remote config settings and PrefsHelper state, then uses AppConfig.popupDisplay and popupAction
 * to decide whether the promo appears. It may also open the invoice form for VIP users missing
 * contact details, request notification permission, and post a saved UPI payment result to
 * AppConfig.postUrl. The companion's date helpers share the "lastDialogDate" key in the
 * "AppPrefsKankudi" preferences to limit the promo to once a day. onResume clears an expired
 * subscription date and toggles the VIP view. activityRef is set in onCreate and must be set
 * before getHostActivity is called.
 */
package com.melsafen.diymakemzad.ActivityKankudi


import app.task.TaskCallbackHandler

import app.prefs.PrefsHelper

import app.startup.DialogClickListener

import app.content.loader.ActionClickListener
import app.content.loader.BaseActivity
import app.content.loader.DismissClickListener
import app.content.loader.HomeClickListener
import app.content.loader.ChatResponseHandler
import app.content.loader.LoopPagerAdapter
import app.content.loader.TabPagerAdapter
import app.content.loader.ImageLoadHandler

import com.google.android.material.bottomsheet.BottomSheetDialog

import app.common.AppConfig

import android.Manifest.permission.POST_NOTIFICATIONS
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import app.content.loader.ApiRequestTask
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager


import com.airbnb.lottie.LottieAnimationView
import com.asksira.loopingviewpager.LoopingViewPager
import com.google.android.gms.activity
import com.google.android.material.tabs.TabLayout
import com.loopj.android.http.AsyncHttpClient
import com.loopj.android.http.RequestParams
import com.melsafen.diymakemzad.R
import com.melsafen.diymakemzad.ExtraClassKankudi.MessagingService

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.FirebaseApp

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.RemoteConfigComponent

import kotlin.jvm.internal.Ref

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject


import app.core.dispatch.ModeDispatcher
import androidx.core.content.ContextCompat
import androidx.core.app.ActivityCompat

class BollyHollyActivity : BaseActivity() {
    /**
     * Stays null until onCreate assigns it, so getHostActivity throws
     * UninitializedPropertyAccessException if called earlier, for example from a field
     * initializer.
     */
    private var activityRef: AppCompatActivity? = null

    companion object {
        /**
         * Passed as the trailing argument to LoopPagerAdapter and ImageLoadHandler when the promo
         * dialog is built.
         */
        const val FLAG_NONE = 0

        // Save the date when the dialog was last shown
        fun saveDialogShownDate(hostActivity: AppCompatActivity) {
            val prefs: SharedPreferences =
                hostActivity.getSharedPreferences("AppPrefsKankudi", Context.MODE_PRIVATE)
            val editor = prefs.edit()
            // The date is stored as a yyyy-MM-dd string in the device's local time, and apply()
            // writes it asynchronously.
            val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            editor.putString("lastDialogDate", currentDate)
            editor.apply()
        }

        // Check if the dialog should be displayed
        fun isDialogDueToday(hostActivity: AppCompatActivity): Boolean {
            val prefs: SharedPreferences =
                hostActivity.getSharedPreferences("AppPrefsKankudi", Context.MODE_PRIVATE)
            val lastShownDate = prefs.getString("lastDialogDate", null)
            val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            // Compares the strings exactly. On a first launch nothing is stored, so null differs
            // from today and the result is true; once today's string is saved it stays false until
            // the local date changes.
            return lastShownDate != currentDate
        }
    }

    fun getHostActivity(): AppCompatActivity =
        activityRef ?: throw UninitializedPropertyAccessException("activity")


    private lateinit var paymentHoldView: TextView
    private lateinit var appMessageView: TextView
    private lateinit var vipView: LottieAnimationView
    private lateinit var cashbackView: ImageView


    /**
     * Set to true only inside the terms branch of onCreate; while it is false, onCreate goes on to
     * the promo-mode logic.
     */
    private var dialogsSuppressed = false

    /**
     * Assigned only in showDisplayDialog's not-installed path, so code touching it must check
     * isInitialized first, as showDisplayDialog does.
     */
    lateinit var alertDialogDisplay: AlertDialog
    fun getDisplayDialog(): AlertDialog =
        alertDialogDisplay ?: throw UninitializedPropertyAccessException("alertDialogDisplay")

    lateinit var alertDialogTerms: AlertDialog
    fun getTermsDialog(): AlertDialog =
        alertDialogTerms ?: throw UninitializedPropertyAccessException("alertDialogTerms")

    lateinit var alertDialogUser: AlertDialog
    fun getUserDialog(): AlertDialog =
        alertDialogUser ?: throw UninitializedPropertyAccessException("alertDialogUser")


    private lateinit var notificationView: ImageView
    fun getNotificationView(): ImageView = notificationView


    private lateinit var tabLayout: TabLayout
    lateinit var homePager: ViewPager

    fun getTabLayout(): TabLayout = tabLayout


    @SuppressLint("MissingInflatedId")
    fun showDisplayDialog(hostActivity: AppCompatActivity) {


        try {
            // The isInitialized check avoids the lateinit exception on the first call, and
            // dismissing an already showing promo keeps a repeat call from stacking a second
            // dialog.
            if (::alertDialogDisplay.isInitialized && getDisplayDialog().isShowing) {
                getDisplayDialog().dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
        val builder = AlertDialog.Builder(hostActivity)
        val layoutInflater = hostActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = layoutInflater.inflate(R.layout.dialog_display, null)
        val img_bg = dialogView.findViewById<ImageView>(R.id.img_bg)
        val loopingViewPager = dialogView.findViewById<LoopingViewPager>(R.id.pager)
        val tv_text = dialogView.findViewById<TextView>(R.id.tv_text)
        val tv_get_premium = dialogView.findViewById<LinearLayout>(R.id.tv_get_premium)

        val imgDownload = dialogView.findViewById<TextView>(R.id.tvtest)
        val imgClose = dialogView.findViewById<ImageView>(R.id.img_dismiss)
        val imgDown = dialogView.findViewById<ImageView>(R.id.img_down)
        // These values are wrapped in Ref.ObjectRef holders because DialogClickListener and
        // ImageLoadHandler receive the holder itself rather than a copy of the string.
        val action = Ref.ObjectRef<String>()
        action.element = ""
        val link = Ref.ObjectRef<String>()
        link.element = ""
        val bgImage = Ref.ObjectRef<String>()
        bgImage.element = ""

        val imgListLooping = ArrayList<String>()


        loopingViewPager.clipToPadding = false
        // With clipToPadding off, 130 pixels of padding on each side let the neighbouring slides
        // show at the edges of the carousel.
        loopingViewPager.setPadding(pagePadding, 0, pagePadding, 0)
        loopingViewPager.w(pageChangeListener)

        var content = ""
        var packageName = ""

        try {
            // Keys are read in order, so a missing key or a null promoJson (the !! throws) ends
            // parsing there. For example, a missing "bg_image" leaves the background, package
            // name, images and content at their empty defaults; the error is only logged.
            val jObject = JSONObject(AppConfig.promoJson!!)
            action.element = jObject.getString("action")
            link.element = jObject.getString("link")
            bgImage.element = jObject.getString("bg_image")
            packageName = jObject.getString("package_name")
            // "image" holds a JSON array encoded as a string, so it is parsed a second time before
            // its entries are copied into the slide list.
            val jsonStr = jObject.getString("image")
            val jsonArray = JSONArray(jsonStr)
            val arrayLength = jsonArray.length()
            for (i in 0 until arrayLength) {
                imgListLooping.add(jsonArray.getString(i))
            }
            content = jObject.getString("content")
        } catch (e: Exception) {
            var message = e.message
            Log.e("ErrorOnFireBase", message.toString())
        }
        val packageManager = packageManager
        // The installed-package check is the actual show/hide decision: getPackageInfo throws
        // NameNotFoundException when the promoted package is absent, and only that catch path
        // builds and shows the dialog, then returns.
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
            // The promoted app is not installed, so the promo dialog is shown


            val imageActivity = getHostActivity()

            val loopPager = LoopPagerAdapter(imgListLooping, false, FLAG_NONE)
            loopPager.items = imgListLooping // Set items
            loopPager.activity = imageActivity // Set activity
            loopingViewPager.setAdapter(loopPager)

            // Actions "1", "2" and "3" get a "Download App" label with the down arrow; any other
            // action, including an empty one after a parse error, gets a plain "OK".
            if (action.element == "1" || action.element == "2" || action.element == "3") {
                imgDownload.setText("Download App")
                imgDown.setVisibility(View.VISIBLE)
            } else {
                imgDownload.setText("OK")
                imgDown.setVisibility(View.GONE)
            }
            tv_text.setText(content)

            // The image loads against the application context, and the same wide placeholder
            // serves as both the placeholder and the error image.
            Glide.with(hostActivity.applicationContext)
                .load(bgImage.element)
                .skipMemoryCache(false)
                .apply(RequestOptions().error(R.drawable.img_placeholder_wide).placeholder(R.drawable.img_placeholder_wide))
                .listener(ImageLoadHandler(bgImage, img_bg, FLAG_NONE))
                .into(img_bg)

            // The listeners get this activity and an integer code. Across this class,
            // HomeClickListener is built with codes 0 through 5, and the promo's button and close
            // icon both use 3.
            val clickAdapter = DialogClickListener(this, action, link, 3)
            tv_get_premium.setOnClickListener(clickAdapter)

            val dismissAdapter = HomeClickListener(this, 3)
            imgClose.setOnClickListener(dismissAdapter)
            builder.setView(dialogView)
            alertDialogDisplay = builder.create()
            getDisplayDialog().setCanceledOnTouchOutside(true)
            getDisplayDialog().setCancelable(true)
            val window = getDisplayDialog().window
            // The transparent window background lets the inflated layout's own shape and corners
            // show instead of the default dialog frame.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            getDisplayDialog().show()
            return
        }
        // This is reached only when the promoted package is installed, so no promo appears and the
        // notification icon is hidden.
        getNotificationView().setVisibility(View.GONE)
    }

    private val pagePadding = 130
    private val minPageScale = 0.8f
    private val maxPageScale = 1.0f
    /**
     * Built with code 4 and this activity, and handed to the carousel in showDisplayDialog; as a
     * property initializer it exists before onCreate runs.
     */
    private val pageChangeListener: TaskCallbackHandler = TaskCallbackHandler(
        4,
        this
    )

    /**
     * Back presses open an exit bottom sheet instead of closing the screen. Exit goes through
     * ActionClickListener code 0, and Cancel only dismisses the sheet.
     */
    override fun onBackPressed() {
        val hostActivity = getHostActivity()
        val addFavoriteBottomSheetDialog = BottomSheetDialog(hostActivity)
        val contentView = LayoutInflater.from(hostActivity).inflate(R.layout.bottom_exit_app, null)
        addFavoriteBottomSheetDialog.setContentView(contentView)
        val bottomSheet = addFavoriteBottomSheetDialog
        bottomSheet.setCanceledOnTouchOutside(true)
        val btnCancel = contentView.findViewById<View>(R.id.btnCancel)
        val btnExit = contentView.findViewById<View>(R.id.btnExit)
        btnExit.setOnClickListener(ActionClickListener(bottomSheet, 0, this))
        btnCancel.setOnClickListener(DismissClickListener(addFavoriteBottomSheetDialog, 0))
        bottomSheet.show()
    }

    @SuppressLint("ServiceCast", "MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before activityRef is set, so it gets this activity
        // directly.
        activity.onCreate(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        // From here on getHostActivity returns this activity; every later helper call in onCreate
        // depends on that.
        activityRef = this


        paymentHoldView = findViewById(R.id.tvPaymentHold)
        appMessageView = findViewById(R.id.tvMessage)
        vipView = findViewById(R.id.VIPID)
        cashbackView = findViewById(R.id.cashback)

        tabLayout = findViewById(R.id.tabLayout)
        homePager = findViewById(R.id.homePager)


        // Defaults to false when the launching intent carries no "paymentHold" extra, which keeps
        // the hold banner hidden.
        val payhold = intent.getBooleanExtra("paymentHold", false)
        notificationView = findViewById(R.id.ntfID)
        // The five tabs are added by hand in this order. TabLayout.setupWithViewPager later
        // repopulates the tabs from TabPagerAdapter's page titles whenever that branch runs.
        getTabLayout().apply {
            val tabHome = this.newTab()
            tabHome.setText("Home")
            this.addTab(tabHome)

            val tabHollywood = getTabLayout().newTab()
            tabHollywood.setText("Hollywood")
            this.addTab(tabHollywood)

            val kanpayhold = getTabLayout().newTab()
            kanpayhold.setText("Bollywood")
            this.addTab(kanpayhold)

            val tabTvShow = getTabLayout().newTab()
            tabTvShow.setText("Tv Show")
            this.addTab(tabTvShow)

            val tabcontact = getTabLayout().newTab()
            tabcontact.setText("Movie")
            this.addTab(tabcontact)
        }


        // The default remote config instance is stored globally in AppConfig.configData for other
        // code. The minimum fetch interval, in seconds, comes from AppConfig.configDefaults and is
        // applied asynchronously without waiting.
        AppConfig.configData = FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).getDefault()

        val defaultsBuilder = FirebaseRemoteConfigSettings.Builder()
        defaultsBuilder.setMinimumFetchIntervalInSeconds(AppConfig.configDefaults)
        val configSettings = defaultsBuilder.build()
        val remoteConfig = AppConfig.configData!!
        remoteConfig.setConfigSettingsAsync(configSettings)
        // The hold banner shows only when holdMessage is non-empty and the intent flag is true;
        // its text is set even when it stays hidden.
        if (AppConfig.holdMessage == "") {
            paymentHoldView.setVisibility(View.GONE)
        } else {

            if (payhold) {
                paymentHoldView.setVisibility(View.VISIBLE)
            } else {
                paymentHoldView.setVisibility(View.GONE)
            }
            paymentHoldView.setText(AppConfig.holdMessage)

        }
        if (AppConfig.appMessage == "") {
            appMessageView.setVisibility(View.GONE)
        } else {
            appMessageView.setVisibility(View.VISIBLE)
            appMessageView.setText(AppConfig.appMessage)
        }
        // The instance is discarded; the static PrefsHelper calls later in this method (isVip,
        // prefs, getUserName) follow this construction.
        PrefsHelper(getHostActivity())

        // Hide cashback by default
        cashbackView.setVisibility(View.GONE)


        // The terms dialog branch is disabled and never runs
        if (1 == 0) {
            this.dialogsSuppressed = true
            try {
                if (::alertDialogTerms.isInitialized && getTermsDialog().isShowing) {
                    getTermsDialog().dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()

            }
            val builder = AlertDialog.Builder(this)
            val layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView = layoutInflater.inflate(R.layout.dialog_terms_condition, null)
            val btn_agree = dialogView.findViewById<Button>(R.id.btn_agree)
            val btn_terms = dialogView.findViewById<Button>(R.id.btn_terms)
            val clickAdapter = HomeClickListener(this, 4)
            btn_agree.setOnClickListener(clickAdapter)
            val clickAdapter1 = HomeClickListener(this, 5)
            btn_terms.setOnClickListener(clickAdapter1)
            builder.setView(dialogView)
            alertDialogTerms = builder.create()
            getTermsDialog().setCanceledOnTouchOutside(false)
            getTermsDialog().setCancelable(false)
            val window = getTermsDialog().window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            getTermsDialog().show()
        } else {
            val adapter = TabPagerAdapter(supportFragmentManager)
            homePager.adapter = adapter
            tabLayout.setupWithViewPager(homePager)


            // VIP users whose "isInvoice" flag is true get the invoice form if any of name, email
            // or phone equals the empty string. The flag counts as true when it was never stored.
            if (PrefsHelper.isVip()) {
                val loadPaymentDialog =
                    PrefsHelper.prefs!!.getBoolean("isInvoice", true)
                if (loadPaymentDialog) {
                    val payname = PrefsHelper.getUserName()
                    val payemail = PrefsHelper.getUserEmail()
                    val payphone = PrefsHelper.getUserPhone()
                    if (payname.equals("", false)
                        || payemail.equals("", false)
                        || payphone.equals("", false)) {
                        onInvoiceIncomplete(getHostActivity())
                    }
                }
            }
            PrefsHelper(getHostActivity())
            if (!dialogsSuppressed) {
                val mode = AppConfig.popupDisplay
                // Mode 0 targets every user and mode 1 only VIP users; any other mode shows no
                // promo. With popupAction "1" the promo shows once a day, when it is due, and the
                // date is saved; any other action shows it every time.
                when (mode) {
                    0 -> {
                        // For example, in mode 0 with action "1" and today's date already saved,
                        // neither branch runs and nothing shows. With action "2", the promo is
                        // offered on every launch and the date is never touched. The date is saved
                        // before showDisplayDialog runs, so the day counts even when the promoted
                        // app is installed and no dialog appears.
                        if (isDialogDueToday(getHostActivity()) && AppConfig.popupAction == "1") {
                            saveDialogShownDate(getHostActivity())
                            showDisplayDialog(getHostActivity())
                        } else if (AppConfig.popupAction != "1") {
                            showDisplayDialog(getHostActivity())
                        }
                    }

                    1 -> {
                        if (PrefsHelper.isVip()) {
                            if (isDialogDueToday(getHostActivity()) && AppConfig.popupAction == "1") {
                                saveDialogShownDate(getHostActivity())
                                showDisplayDialog(getHostActivity())
                            } else if (AppConfig.popupAction != "1") {
                                showDisplayDialog(getHostActivity())
                            }
                        }
                    }

                }
            }
        }


        vipView.setOnClickListener(HomeClickListener(this, 0))
        val mode = AppConfig.popupDisplay
        // Notification icon visibility follows the same popupDisplay modes as the promo: mode 0
        // shows it to everyone, mode 1 to VIP users, and any other mode hides it.
        when (mode) {
            0 -> getNotificationView().setVisibility(View.VISIBLE)

            1 -> {
                if (PrefsHelper.isVip()) {
                    getNotificationView().setVisibility(View.VISIBLE)
                } else {
                    getNotificationView().setVisibility(View.GONE)
                }
            }

            else -> getNotificationView().setVisibility(View.GONE)

        }

        getNotificationView().setOnClickListener(HomeClickListener(this, 1))


        val currentActivity = getHostActivity()

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request; the request code is 1.
        if (Build.VERSION.SDK_INT >= 33) {
            val permissionsToRequest = arrayOf<String>(POST_NOTIFICATIONS)
            if (ContextCompat.checkSelfPermission(currentActivity, POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(currentActivity, permissionsToRequest, 1)
            }
        }


        // The notification type extra defaults to 0 and is compared as a string. Only types 2 and
        // 3 open the dialog, and only when MessagingService.lastMessage holds a message.
        val type = intent.getIntExtra("nType", 0).toString()

        if (type == "2" || type == "3") {

            val message = MessagingService.lastMessage

            if (message != null) {
                // Show the dialog for the received message
                showNotificationDialog(message)
            }
        }
        val otpTopic = findViewById<View>(R.id.ldv_play_topic)
        otpTopic.setOnClickListener(HomeClickListener(this, 2))


        // The !! throws if PrefsHelper has not set its shared preferences by this point.
        val prefHelper = PrefsHelper.prefs!!

        val upiPayment = prefHelper.getString("isUpiPayment", "0")


        Log.e("UpiHomePage", upiPayment!!)
        if (upiPayment == "1") {
            try {
                val prefsHelper = PrefsHelper(getHostActivity())
                // The auth header concatenates prefix, key, the current Unix time in whole seconds
                // (milliseconds divided by 1000), suffix and secret, so its value changes every
                // second.
                val reqToken =
                    AppConfig.tokenPrefix + AppConfig.tokenKey + System.currentTimeMillis() / 1000 + AppConfig.tokenSuffix + AppConfig.tokenSecret
                val client = AsyncHttpClient()
                client.addHeader("authToken", reqToken)
                val paySuccess = PrefsHelper.prefs!!.getString("paymentSucesRes", "")
                // The stored payment result must be a JSON object with plan_id, upi_id, amount and
                // tran_id. Otherwise JSONObject or getString throws, the catch logs it, and no
                // request is sent.
                val jsonObject = JSONObject(paySuccess)
                val requestParams = RequestParams()
                requestParams.put("package_name", this.packageName)
                requestParams.put(
                    "device_id",
                    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                )
                requestParams.put("fcm_token", AppConfig.fcmToken)
                requestParams.put("version", AppConfig.appVersion)
                requestParams.put("device_name", AppConfig.deviceName)
                requestParams.put("payment_status", "1")

                requestParams.put("plan_id", jsonObject.getString("plan_id"))
                requestParams.put("upi_id", jsonObject.getString("upi_id"))
                requestParams.put("city", AppConfig.city)
                requestParams.put("state", AppConfig.state)
                requestParams.put("name", PrefsHelper.getUserName().toString())
                requestParams.put("email", PrefsHelper.getUserEmail().toString())
                requestParams.put("mobile", PrefsHelper.getUserPhone().toString())
                requestParams.put("paymentType", PrefsHelper.getPaymentType().toString())
                requestParams.put("amount", jsonObject.getString("amount"))
                requestParams.put("tran_id", jsonObject.getString("tran_id"))
                // The post is asynchronous and onCreate does not wait for it; ChatResponseHandler
                // variant 1 receives the response together with the new PrefsHelper instance.
                client.post(AppConfig.postUrl, requestParams, ChatResponseHandler(1, prefsHelper))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }

    override fun onResume() {
        super.onResume()
        val currentActivity = getHostActivity()

        // Without a ready network, both the expiry check and the VIP view update are skipped, so
        // the view keeps its previous state.
        if (ModeDispatcher.isNetworkReady(currentActivity)) {
            PrefsHelper(this)
            val expirydate = PrefsHelper.getExpiryDate()!!

            // "freepack" and empty values are never parsed. Other values must match a 12-hour
            // pattern with AM/PM in the default locale; a value that fails to parse leaves expdate
            // null and keeps the stored date.
            if (expirydate != "freepack" && expirydate != "") {
                @SuppressLint("SimpleDateFormat") val formattedDate: DateFormat =
                    SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa")
                val expdate: Date? = try {
                    formattedDate.parse(expirydate)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    null
                }
                val c = Date()
                if (expdate != null && c.after(expdate)) {
                    // Once the current time is past the parsed expiry, the stored date is cleared
                    // to an empty string, so later resumes skip parsing entirely.
                    PrefsHelper.setExpiryDate("", false)
                }
            }


            // isVip is checked after the expiry step. Non-VIP users see the upgrade animation and
            // have their VIP status written back as "0".
            if (PrefsHelper.isVip()) {
                vipView.setVisibility(View.GONE)
            } else {
                vipView.setVisibility(View.VISIBLE)
                PrefsHelper.setVipStatus("0")
            }

        }




    }

    /**
     * Asks for the invoice details (the old home's user-info form) and sends them through
     * ApiRequestTask variant 0, whose failure opens this form again.
     */
    fun onInvoiceIncomplete(hostActivity: AppCompatActivity) {
        val view = LayoutInflater.from(hostActivity).inflate(R.layout.dialog_user_info, null)
        val etName = view.findViewById<EditText>(R.id.edtName)
        val etMobile = view.findViewById<EditText>(R.id.edtMobile)
        val etEmail = view.findViewById<EditText>(R.id.edtEmail)
        // The close icon is hidden and the dialog cannot be cancelled, so the only way out is a
        // valid submit.
        view.findViewById<View>(R.id.ivClose).visibility = View.GONE
        val dialog = AlertDialog.Builder(hostActivity).setView(view).create()
        dialog.setCancelable(false)
        view.findViewById<View>(R.id.btnSubmit).setOnClickListener {
            val mobile = etMobile.text.toString().trim()
            // Name and email only need to be non-blank. Mobile is trimmed at its ends only, so "
            // 12345 " becomes 5 characters and gets the toast, while an inner space still counts
            // toward the 10.
            if (etName.text.isBlank() || etEmail.text.isBlank() || mobile.length < 10) {
                Toast.makeText(hostActivity, "Please enter your name, email and mobile number", Toast.LENGTH_SHORT).show()
            } else {
                dialog.dismiss()
                // The dialog is dismissed before the request starts, and the values are sent
                // trimmed.
                ApiRequestTask(this, etName.text.toString().trim(), mobile, etEmail.text.toString().trim()).execute()
            }
        }
        dialog.show()
    }

}
