/*
 * Runs the home screen: `onCreate` binds the views, applies Remote Config fetch settings and shows
 * the hold and app messages from `AppConfig`. On a first run it then shows only a terms dialog. On
 * later runs it may show the invoice-details dialog, always shows a progress dialog, and starts
 * either a config fetch or a content load depending on `pendingRequest`. Clicks are routed to
 * shared listener classes that take this activity and an integer code selecting the action.
 * `onResume` clears an expired subscription and shows the VIP animation only to non-subscribers.
 */
package com.melsafen.diymakemzad.ActivityKankudi


import app.prefs.PrefsHelper

import app.common.AppConfig
import app.content.loader.ActionClickListener
import app.content.loader.BaseActivity
import app.content.loader.DismissClickListener
import app.content.loader.HomeDefaultClickListener
import app.content.loader.HomeTaskListener
import app.content.loader.MobileSubmitListener
import app.content.loader.ContentLoadTask
import app.core.dispatch.ModeDispatcher

import com.google.android.material.bottomsheet.BottomSheetDialog

import com.google.firebase.FirebaseApp

import android.app.Activity
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView


import com.airbnb.lottie.LottieAnimationView
import com.asksira.loopingviewpager.LoopingViewPager
import com.melsafen.diymakemzad.ExtraClassKankudi.MessagingService

import com.google.firebase.messaging.RemoteMessage

import androidx.appcompat.app.AlertDialog

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.RemoteConfigComponent

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import np.NPFog
import com.melsafen.diymakemzad.R

class HomeDefaultActivity : BaseActivity() {
    /**
     * Holds this same instance, set in onCreate, and is used as the context for listeners, dialogs
     * and the keyboard call.
     */
    lateinit var activity: Activity
    lateinit var lvpBanner: LoopingViewPager
    lateinit var rvFree: RecyclerView
    lateinit var rvAll: RecyclerView
    private lateinit var ivVip: LottieAnimationView
    private lateinit var ivCashback: ImageView
    private lateinit var tvPaymentHold: TextView
    private lateinit var tvAppMessage: TextView

    /**
     * The element type is Any, so each entry must be cast by whoever reads these lists.
     */
    val freeItems = ArrayList<Any>()
    val allItems = ArrayList<Any>()
    val sliderImages = ArrayList<Any>()
    val savedItems = ArrayList<Any>()
    /**
     * These dialogs are lateinit, so they are read only after an isInitialized check or right
     * after assignment.
     */
    lateinit var alertDialogTerms: AlertDialog
    lateinit var alertDialogUserInfo: AlertDialog
    lateinit var alertDialogBody: AlertDialog

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        this.setContentView(R.layout.activity_home_default)
        this.activity = this
        this.lvpBanner = this.findViewById(R.id.lvpBanner)
        this.rvFree = this.findViewById(R.id.rvFree)
        this.rvAll = this.findViewById(R.id.rvAll)
        this.tvPaymentHold = this.findViewById(R.id.tvPaymentHold)
        this.tvAppMessage = this.findViewById(R.id.tvAppMessage)
        this.ivVip = this.findViewById(NPFog.d(2115215192))
        this.ivCashback = this.findViewById(NPFog.d(2115215270))
        rvFree.layoutManager = LinearLayoutManager(activity)
        rvAll.layoutManager = LinearLayoutManager(activity)

        AppConfig.configData = FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).getDefault()
        val builder = FirebaseRemoteConfigSettings.Builder()
        // AppConfig.fallbackConfig is used as the minimum number of seconds between Remote Config
        // fetches.
        builder.setMinimumFetchIntervalInSeconds(AppConfig.fallbackConfig)
        val settings = builder.build()
        val configData = AppConfig.configData
        // getDefault() must have produced a non-null config, or !! throws here before any of the
        // view setup below.
        configData!!.setConfigSettingsAsync(settings)

        // The extra defaults to false when the launching intent does not carry it.
        val postFromIntent = intent.getBooleanExtra("paymentHold", false)

        // The banner appears only when holdMessage is non-empty and the extra is true; with a
        // message but no extra, the text is still set while the view stays GONE.
        if (AppConfig.holdMessage == "") {
            tvPaymentHold.visibility = View.GONE
        } else {
            if (postFromIntent) {
                tvPaymentHold.visibility = View.VISIBLE
            } else {
                tvPaymentHold.visibility = View.GONE
            }
            tvPaymentHold.text = AppConfig.holdMessage
        }

        if (AppConfig.appMessage == "") {
            tvAppMessage.visibility = View.GONE
        } else {
            tvAppMessage.visibility = View.VISIBLE
            tvAppMessage.text = AppConfig.appMessage
        }

        // Constructed and discarded before the static PrefsHelper calls further down.
        PrefsHelper(activity)
        // Mode 0 is MODE_PRIVATE, and a missing "show" key reads as false, so a fresh install
        // always reaches the terms branch.
        val preferences: SharedPreferences = getSharedPreferences("DataAgree", 0)
        val show = preferences.getBoolean("show", false)

        ivCashback.visibility = View.GONE

        // Terms not accepted yet: ask for them first
        if (!show) {
            try {
                // The isInitialized check keeps the lateinit from throwing when no terms dialog
                // has been built yet.
                if (this::alertDialogTerms.isInitialized && alertDialogTerms.isShowing) {
                    alertDialogTerms.dismiss()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            val builder = AlertDialog.Builder(this)
            val inflater = getSystemService("layout_inflater") as LayoutInflater
            val view = inflater.inflate(NPFog.d(2115280409), null)
            val btnPolicy = view.findViewById<Button>(R.id.btnAgree)
            val btnAccept = view.findViewById<Button>(R.id.btnDecline)

            // The integer tells HomeDefaultClickListener which action to run: 3 is attached to the
            // btnAgree view and 4 to the btnDecline view.
            btnPolicy.setOnClickListener(HomeDefaultClickListener(this, 3))
            btnAccept.setOnClickListener(HomeDefaultClickListener(this, 4))

            builder.setView(view)
            val dialog = builder.create()
            alertDialogTerms = dialog
            // Outside taps and back are both blocked, so only the two buttons can close the terms
            // dialog.
            alertDialogTerms.setCanceledOnTouchOutside(false)
            alertDialogTerms.setCancelable(false)
            alertDialogTerms.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialogTerms.show()
        } else {
            // "isInvoice" defaults to true when absent, so only a stored false skips this. The
            // dialog opens if any one of the three stored fields is empty.
            if (PrefsHelper.hasActiveSubscription() && PrefsHelper.prefs!!.getBoolean("isInvoice", true)) {
                val invoiceName = PrefsHelper.getInvoiceName()
                val invoiceEmail = PrefsHelper.getInvoiceEmail()
                val invoicePhone = PrefsHelper.getInvoicePhone()
                if (invoiceName.equals("", false) ||
                    invoiceEmail.equals("", false) ||
                    invoicePhone.equals("", false)
                ) {
                    showUserInfoDialog(activity)
                }
            }

            // Shown on every non-first launch and not cancelable; nothing in this class dismisses
            // it.
            showBodyDialog(activity)

            // With config present and no pending request, a fetch starts and HomeTaskListener code
            // 0 handles its completion. A non-empty pendingRequest runs ContentLoadTask instead.
            // If config is null and nothing is pending, neither starts.
            if (AppConfig.configData != null && pendingRequest.length == 0) {
                val configData = AppConfig.configData
                configData!!.fetchAndActivate().addOnCompleteListener(activity, HomeTaskListener(this, 0))
            } else if (pendingRequest.length > 0) {
                ContentLoadTask(0, this).execute()
            }
        }

        // The missing-extra default of 0 becomes "0", so only types 2 and 3 open the notification
        // dialog, and only when a last message was stored.
        val pushToNotificationDialog = intent.getIntExtra("nType", 0).toString()

        if (pushToNotificationDialog == "2" || pushToNotificationDialog == "3") {
            val message: RemoteMessage.Notification? = MessagingService.lastMessage
            if (message != null) {
                showNotificationDialog(message)
            }
        }

        // Codes 0 and 1 select the settings and VIP actions in the shared listener.
        findViewById<View>(R.id.ivSetting).setOnClickListener(HomeDefaultClickListener(this, 0))
        ivVip.setOnClickListener(HomeDefaultClickListener(this, 1))
    }

    /**
     * super is not called, so back never closes the screen directly. Leaving goes through
     * ActionClickListener code 1 on tvOk, while ivClose only dismisses the sheet.
     */
    override fun onBackPressed() {
        val dialog = BottomSheetDialog(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.bottom_exit_sheet, null)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)

        val tvTitle = view.findViewById<View>(R.id.tvOk)
        val tvClose = view.findViewById<View>(R.id.ivClose)

        tvTitle.setOnClickListener(ActionClickListener(dialog, 1, this))
        tvClose.setOnClickListener(DismissClickListener(dialog, 3))

        dialog.show()
    }

    /**
     * Replaces alertDialogBody without dismissing an earlier one, so repeated calls leave older
     * dialogs showing.
     */
    fun showBodyDialog(activity: Activity) {
        val builder = AlertDialog.Builder(activity)
        val inflater = activity.getSystemService("layout_inflater") as LayoutInflater
        val view = inflater.inflate(R.layout.dialog_progress_body, null)
        builder.setView(view)

        val dialog = builder.create()
        alertDialogBody = dialog
        alertDialogBody.setCanceledOnTouchOutside(false)
        alertDialogBody.setCancelable(false)
        alertDialogBody.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialogBody.show()
    }

    /**
     * Dismisses any user-info dialog still showing before building a new one, so two never stack.
     */
    fun showUserInfoDialog(activity: Activity) {
        try {
            if (this::alertDialogUserInfo.isInitialized && alertDialogUserInfo.isShowing) {
                alertDialogUserInfo.dismiss()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        val builder = AlertDialog.Builder(activity)
        val inflater = activity.getSystemService("layout_inflater") as LayoutInflater
        val view = inflater.inflate(R.layout.dialog_user_info, null)

        val etName = view.findViewById<EditText>(R.id.edtName)
        val etEmail = view.findViewById<EditText>(R.id.edtMobile)
        val etMobile = view.findViewById<EditText>(R.id.edtEmail)
        val tvHelp = view.findViewById<TextView>(R.id.ivClose)

        if (AppConfig.showHelpLink) {
            tvHelp.visibility = View.VISIBLE
        } else {
            tvHelp.visibility = View.GONE
        }

        etName.setText("")
        etName.requestFocus()
        val imm = this.activity.getSystemService("input_method") as InputMethodManager
        // Flag 2 is SHOW_FORCED with no hide flags, and it uses this.activity's window token
        // rather than the parameter's.
        imm.toggleSoftInputFromWindow(this.activity.window.decorView.rootView.windowToken, 2, 0)

        tvHelp.setOnClickListener(HomeDefaultClickListener(this, 2))

        // The submit listener gets the three fields in the order email, activity, name, mobile and
        // reads them when the button is clicked.
        view.findViewById<AppCompatButton>(R.id.btnSubmit).setOnClickListener(
            MobileSubmitListener(etEmail, this, etName, etMobile)
        )

        builder.setView(view)
        val dialog = builder.create()
        alertDialogUserInfo = dialog
        alertDialogUserInfo.setCanceledOnTouchOutside(false)
        alertDialogUserInfo.setCancelable(false)
        alertDialogUserInfo.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialogUserInfo.show()
    }

    /**
     * Skipped entirely when ModeDispatcher reports no network, leaving the subscription state and
     * the VIP icon as they were.
     */
    override fun onResume() {
        super.onResume()
        if (ModeDispatcher.isNetworkReady(activity)) {
            PrefsHelper(this)
            // The !! throws if the stored expiry is null. "freepack" and empty values skip the
            // date check.
            val expiryDate = PrefsHelper.getExpiryDate()!!
            // Clear the subscription once its expiry date has passed
            if (expiryDate != "freepack" && expiryDate != "") {
                // The pattern uses a 12-hour clock with an AM/PM marker and the default locale. An
                // unparseable value leaves parsedDate null, so the subscription is kept.
                val dateFormat: DateFormat = SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa")
                var parsedDate: Date? = null
                try {
                    parsedDate = dateFormat.parse(expiryDate)
                } catch (ex: ParseException) {
                    ex.printStackTrace()
                }
                if (parsedDate != null && Date().after(parsedDate)) {
                    // Clearing the expiry here happens before the check below, so an expiry that
                    // has just passed shows the VIP icon on this same resume.
                    PrefsHelper.updateExpiry("", false)
                }
            }
            if (PrefsHelper.hasActiveSubscription()) {
                ivVip.visibility = View.GONE
            } else {
                ivVip.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shared static state where an empty string means no pending request. onCreate reads it to
     * choose between the config fetch and the content load.
     */
    companion object {
        @JvmField
        var pendingRequest: String = ""
    }
}
