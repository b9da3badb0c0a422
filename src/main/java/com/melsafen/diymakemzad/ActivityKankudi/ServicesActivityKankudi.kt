/*
 * Runs the plan-purchase screen: it loads the saved plan list, lets the user pick one, and starts
 * a UPI payment for the chosen plan. onCreate parses the "myPlan" JSON from preferences into
 * plans, preselects a card or takes a plan passed in the intent, and wires the buttons to listener
 * objects keyed by small integer codes. buyPlan picks the payee address from preferences, using
 * the AppConfig.swapUpi and pendingUpi flags shared with showPlanDialog, then hands off to either
 * the QR screen or startPayment. startPayment builds the request and opens the payment chooser.
 */
package com.melsafen.diymakemzad.ActivityKankudi

import app.prefs.PrefsHelper

import app.upi.UpiRequestBuilder

import app.adapter.MultiViewAdapter
import app.common.AppConfig
import app.common.AppUtils
import app.content.loader.ActionClickListener
import app.content.loader.ServicesClickListener
import app.content.loader.BaseActivity
import app.content.loader.CheckAndDismissListener
import app.content.loader.DismissDialogListener
import app.content.loader.DispatchHandler
import app.content.loader.PlanCheckedListener
import app.core.dispatch.ModeDispatcher

import com.melsafen.diymakemzad.R
import com.melsafen.diymakemzad.ExtraClassKankudi.CenterLayoutManagerKankudi
import com.melsafen.diymakemzad.Model.BuyPlanModel

import dev.shreyaspatil.easyupipayment.ui.PaymentChooseActivity

import androidx.appcompat.app.AlertDialog

import app.payment.PaymentApp
import app.payment.PaymentParams

import app.callback.UPIPaymentConfig

import kotlin.jvm.internal.Ref

import np.NPFog

import org.json.JSONArray

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.e_2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson

class ServicesActivityKankudi : BaseActivity() {

    companion object {
        // The plan chosen when the screen opens without one (the third card)
        @JvmField
        val defaultIndex = 2
    }

    /**
     * Plan fields copied from subscribePlan whenever a plan becomes the selected one.
     */
    var planId = 0
    /**
     * Set by startPayment to "TID" plus the current time in milliseconds, and used as both
     * transaction and reference id.
     */
    var transactionId = ""
    var planDuration = 7
    var planType = 0
    /**
     * Card to mark and scroll to, taken from the "position" intent extra, which also defaults to
     * 2.
     */
    var selectedPosition: Int = 2
    val plans = ArrayList<BuyPlanModel>()
    /**
     * When true, plans priced under 100 pay to the "twoDayUpi" address instead of the swap logic
     * in buyPlan.
     */
    var twoDayFlow: Boolean = true
    /**
     * Set after one payment used the upiId address, so the next swap request falls back to the
     * "upi" address instead.
     */
    var pendingUpi: Boolean = false
    private lateinit var adapterCinemaMyPlan: MultiViewAdapter
    /**
     * Must be set, either in onCreate or through the adapter callback, before showPlanDialog or
     * buyPlan run, since both read it without a check.
     */
    lateinit var subscribePlan: BuyPlanModel
    lateinit var rvPlan: RecyclerView
    lateinit var btnBuyPlan: AppCompatButton
    lateinit var cvTerms: CheckBox
    private lateinit var fbChat: FloatingActionButton
    lateinit var sharedPrefs: PrefsHelper
    lateinit var alertDialogCancel : AlertDialog
    lateinit var activity: Activity
    /**
     * Shows the plan confirmation dialog with the plan name and price. It dismisses any earlier
     * copy first so only one is open. It also flips AppConfig.swapUpi, which affects the next
     * buyPlan.
     */
    fun showPlanDialog(activity: Activity) {
        try {
            if (this::alertDialogCancel.isInitialized) {
                if (this.alertDialogCancel.isShowing) {
                    this.alertDialogCancel.dismiss()
                }
            }
        } catch (e2222: Exception) {
            e2222.printStackTrace()
        }
        val builder = AlertDialog.Builder(activity)
        val customLayoutPPLin = (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.dialog_update_cancel_kankudi, null)
        val txtNotice = customLayoutPPLin.findViewById<TextView>(R.id.txtNotice)
        if (AppConfig.cancelDialogText.isNotEmpty()) {
            txtNotice.text = AppConfig.cancelDialogText
        }
        val txtPlanName = customLayoutPPLin.findViewById<TextView>(R.id.txtPlanName)
        val txtPrice = customLayoutPPLin.findViewById<TextView>(NPFog.d(2115214393))
        val ivClose = customLayoutPPLin.findViewById<ImageView>(R.id.ivClose)
        val btnPayNow = customLayoutPPLin.findViewById<AppCompatButton>(R.id.btnPayNow)
        // Held in a Ref so the pay-now listener receives the same holder that is filled in below.
        val selectedVpa = Ref.ObjectRef<String>()
        selectedVpa.element = ""
        val storedVpa2 = sharedPrefs
        // An empty stored upiId, compared ignoring case, is replaced by a fixed fallback address.
        selectedVpa.element = if (storedVpa2.upiId.equals("", true)) "payee.000000000000@examplebank" else storedVpa2.upiId
        // The flag is flipped unless planStatus is nonzero and subscriptionLevel is also nonzero.
        // For example, planStatus 0 flips it, and planStatus 1 with level 0 flips it too.
        if (sharedPrefs.planStatus != 0) {
            if (sharedPrefs.subscriptionLevel == 0) {
                AppConfig.swapUpi = !AppConfig.swapUpi
            }
        }else{
            AppConfig.swapUpi = !AppConfig.swapUpi
        }
        btnPayNow.setOnClickListener(
            ActionClickListener(
                this, 2,selectedVpa
            )
        )
        customLayoutPPLin.findViewById<View>(R.id.btnNo).setOnClickListener(
            ServicesClickListener(
                this, 1
            )
        )
        ivClose.setOnClickListener(ServicesClickListener(this, 2))
        txtPlanName.text = subscribePlan.name
        // Price is shown as is, so a price of 49 displays as "₹ 49".
        txtPrice.text = "₹ ${subscribePlan.price}"
        builder.setView(customLayoutPPLin)
        this.alertDialogCancel = builder.create()
        this.alertDialogCancel.setCanceledOnTouchOutside(true)
        this.alertDialogCancel.setCancelable(true)

        val window = this.alertDialogCancel.window
        // Transparent window background lets the layout's own shape show; window is non-null once
        // create() has run.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.alertDialogCancel.show()
    }

    /**
     * Shows the notice dialog, replacing any open alertDialog. The update flag is passed on to the
     * "No" handler.
     */
    fun showNoticeDialog(activity: Activity,update:Boolean) {
        try {
            if (this.alertDialog != null) {
                if (this.alertDialog.isShowing) {
                    this.alertDialog.dismiss()
                }
            }
        } catch (e2222: Exception) {
            e2222.printStackTrace()
        }
        val builder = AlertDialog.Builder(activity)
        val customLayoutPPLin =
            (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.notice_dialog_kankudi, null
            )
        val txtNotice = customLayoutPPLin.findViewById<TextView>(R.id.txtNoticeMessage)

        if (AppConfig.noticeText.isNotEmpty()){
            txtNotice.text = AppConfig.noticeText
        }
        customLayoutPPLin.findViewById<View>(R.id.txtNo).setOnClickListener(
            CheckAndDismissListener(
                this, update, 0
            )
        )
        customLayoutPPLin.findViewById<View>(NPFog.d(2115215268)).setOnClickListener(
            ServicesClickListener(
                this, 7
            )
        )
        builder.setView(customLayoutPPLin)
        this.alertDialog = builder.create()
        this.alertDialog.setCanceledOnTouchOutside(true)
        this.alertDialog.setCancelable(true)

        val window = this.alertDialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.alertDialog.show()
    }

    /**
     * Chooses the payee address into AppConfig.selectedVpa, then starts payment.
     */
    fun buyPlan(){
        val storedVpa1 = PrefsHelper(activity)
        try {
         // Any exception here, such as a null price or preferences, is printed and skipped.
         // AppConfig.selectedVpa then keeps whatever value it already had.
         if (subscribePlan.price!! < 100 && twoDayFlow) {
                AppConfig.selectedVpa = sharedPrefs.sharedPreferences!!.getString("twoDayUpi", "")!!
            }else{
                val upi = if (sharedPrefs.upiId.equals("", true)) "payee.000000000000@examplebank" else sharedPrefs.upiId
                // swapUpi switches to the fallback UPI id for one attempt
                if (pendingUpi && AppConfig.swapUpi){
                    pendingUpi = false
                    AppConfig.swapUpi = false
                }
                if (AppConfig.swapUpi){
                    AppConfig.swapUpi = false
                    pendingUpi = true
                    AppConfig.selectedVpa = upi!!
                }else{
                    AppConfig.selectedVpa = sharedPrefs.sharedPreferences!!.getString("upi", "")!!
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A planStatus of 4 sends the user to the QR-code screen with the plan instead of a UPI
        // app.
        if (storedVpa1.planStatus == 4) {
            startActivity(
                Intent(activity, PaymentQRCodeActivityKankudi::class.java).putExtra("data",subscribePlan)
            )
        } else {
            startPayment(
                AppConfig.selectedVpa,
                subscribePlan.type!!,
                subscribePlan.price!!.toString(),
                subscribePlan.productName!!
            )
        }
    }
    /**
     * The vpa argument is only checked for being present; the payee actually set comes from
     * AppConfig.selectedVpa on the new flow, or AppConfig.defaultVpa otherwise.
     */
    fun startPayment(
        vpa: String?,
        type: Int,
        amount1: String,
        productName: String
    ) {
        // A null or empty vpa, or an empty amount, shows an error dialog and stops before anything
        // is built.
        if (vpa == null || vpa.equals("", ignoreCase = true) || amount1.equals(
                "",
                ignoreCase = true
            )
        ) {
            val builder = android.app.AlertDialog.Builder(this)
            builder.setTitle("Payment Method Issue")
            builder.setMessage("A problem has been detected with the plan here so please choose another plan or try closing and reopening the app")
            builder.setPositiveButton("Ok Try", DismissDialogListener(0))
            builder.show()
            return
        }
        var amount = amount1
        // Adds decimals only when none exist, so "49" becomes "49.00" while "49.5" is left
        // unchanged.
        if (!amount.contains(".")) {
            amount += ".00"
        }
        planType = type
        transactionId = "TID" + System.currentTimeMillis()
        val paymentApp = PaymentApp.ALL
        val payeeVpa = if (AppUtils.useNewFlow) AppConfig.selectedVpa else AppConfig.defaultVpa
        val androidId = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
        // The description joins the product name and the device's ANDROID_ID with an underscore.
        val description = "${productName}_${androidId}"

        val uPIPaymentbuilder = UpiRequestBuilder(this)
        uPIPaymentbuilder.setPaymentApp(paymentApp)
        uPIPaymentbuilder.setPayeeVpa(payeeVpa)
        uPIPaymentbuilder.setMerchantCode("Default")
        uPIPaymentbuilder.setTransactionId(transactionId)
        uPIPaymentbuilder.setReferenceId(transactionId)
        uPIPaymentbuilder.setTransactionNote("")
        uPIPaymentbuilder.setDescription(description)
        uPIPaymentbuilder.setAmount(amount)
        try {
            val uPIPaymentbuild = uPIPaymentbuilder.build()
            // The config is stored in e_2.a before the chooser opens, so it is in place when the
            // payment screen starts.
            val uPIPaymentconfig = UPIPaymentConfig(28,this)
            e_2.a = uPIPaymentconfig

            // The chooser is launched from the context the builder was created with, which is this
            // activity.
            val context = uPIPaymentbuild.context as Activity
            val intent = Intent(context, PaymentChooseActivity::class.java)
            val payment = uPIPaymentbuild.paymentParams as PaymentParams
            intent.putExtra("payment", payment)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Sets up views and loads plans. It then either preselects a default card or, when a plan
     * arrives in the intent, selects it and triggers the buy button right away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plan_kankudi)
        activity = this
        // Clears the swap flag so each visit starts on the normal address.
        AppConfig.swapUpi = false
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(
            ServicesClickListener(
                this, 0
            )
        )
        rvPlan = findViewById(R.id.rvPlan)
        btnBuyPlan = findViewById(R.id.btnBuyPlan)
        cvTerms = findViewById(R.id.cvTerms)
        fbChat = findViewById(R.id.activity_main_fab_chat)
        rvPlan.layoutManager = CenterLayoutManagerKankudi()
        sharedPrefs = PrefsHelper(activity)
        val plan:BuyPlanModel?
        val extra = intent.getSerializableExtra("data")
        plan = if (extra is BuyPlanModel) extra else null
        // Read as an int extra, so a missing "position" gives 2.
        selectedPosition = intent.getIntExtra("position", 2)

        findViewById<View>(R.id.btnRestore).setOnClickListener(
            ServicesClickListener(
                this, 3
            )
        )
        val allPlan = sharedPrefs.sharedPreferences!!.getString("myPlan", "")

        // Each array entry is turned into a BuyPlanModel through Gson. If the array is malformed,
        // only the entries before the failure are kept.
        try {
            val planData = JSONArray(allPlan)
            for(index in 0 until planData.length()){
                val item = planData.getJSONObject(index)
                plans.add(Gson().fromJson(item.toString(), BuyPlanModel::class.java))
            }
        }
        catch (e: Exception) {
            Log.e("ErrorOnFireBase", e.message!!)
        }
        // Without a network, no adapter is attached and the buy, terms and other listeners in this
        // block are never set.
        val connected = ModeDispatcher.isNetworkReady(activity)
        if (connected) {
            if (plan == null){
                // Needs at least three plans; with fewer, nothing is preselected and the buy
                // button is left in its layout state.
                if (plans.size > 2) {
                    plans[2].isSelect = true
                    subscribePlan = plans[2]
                    planDuration = subscribePlan.planTime!!
                    planType = subscribePlan.type!!
                    planId = subscribePlan.id!!
                    btnBuyPlan.alpha = 1f
                    btnBuyPlan.isClickable = true
                    btnBuyPlan.isEnabled = true
                    rvPlan.smoothScrollToPosition(selectedPosition)
                }
            }
            adapterCinemaMyPlan = MultiViewAdapter(this@ServicesActivityKankudi as Activity, plans)
            rvPlan.adapter = adapterCinemaMyPlan

            adapterCinemaMyPlan.callback = DispatchHandler(1, this)
            btnBuyPlan.setOnClickListener(
                ServicesClickListener(
                    this, 4
                )
            )
            findViewById<View>(NPFog.d(2115215229)).setOnClickListener(
                ServicesClickListener(
                    this, 5
                )
            )

            cvTerms.setOnCheckedChangeListener(
              PlanCheckedListener(plan,this, 0)
            )

        }
        // Indexes plans by selectedPosition, so the parsed list must be longer than the given
        // position.
        if (plan != null) {
            plans[selectedPosition].isSelect = true
            subscribePlan = plan
            planDuration = subscribePlan.planTime!!
            planType = subscribePlan.type!!
            planId = subscribePlan.id!!
            btnBuyPlan.alpha = 1f
            btnBuyPlan.isClickable = true
            btnBuyPlan.isEnabled = true
            // Setting the box here fires PlanCheckedListener, but only if it was attached in the
            // connected branch.
            cvTerms.isChecked = true
            // Buys straight away when a plan was passed in. Offline, the button has no click
            // listener, so this click does nothing.
            btnBuyPlan.performClick()
            rvPlan.smoothScrollToPosition(selectedPosition)
        }
        fbChat.setOnClickListener(
            ServicesClickListener(
                this, 6
            )
        )
        // The chat button appears only when both the new flow and chat support are on.
        if (AppUtils.useNewFlow && AppConfig.chatSupport){
            fbChat.visibility = View.VISIBLE
        }else{
            fbChat.visibility = View.GONE
        }
    }

}
