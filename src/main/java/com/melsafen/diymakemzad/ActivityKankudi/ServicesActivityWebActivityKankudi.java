/*
 * Lists the subscription plans stored under "myPlan", preselects one, and routes each button to
 * WebActivityClickListener, the terms box to PlanCheckedListener and the rows to DispatchHandler
 * mode 2. Each helper is given this activity, and the public fields, getters and setters are the
 * state they share with it. The payment flow is two calls in order: pauseTimerIfScreenOn sets a
 * flag, and the next onResume consumes it. So the status check runs once, on the first return
 * after the payment page opened.
 */
package com.melsafen.diymakemzad.ActivityKankudi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melsafen.diymakemzad.ExtraClassKankudi.CenterLayoutManagerKankudi;
import com.melsafen.diymakemzad.Model.BuyPlanModel;
import com.melsafen.diymakemzad.R;

import org.json.JSONArray;

import java.util.ArrayList;

import app.adapter.MultiViewAdapter;
import app.common.AppConfig;
import app.content.loader.BaseActivity;
import app.content.loader.CheckAndDismissListener;
import app.content.loader.DispatchHandler;
import app.content.loader.PlanCheckedListener;
import app.content.loader.PlanStatusTask;
import app.content.loader.StatusCountDownTimer;
import app.content.loader.WebActivityClickListener;
import app.prefs.PrefsHelper;

/**
 * Plan screen that pays through a payment page on the web: the stored plans, the chosen plan, the
 * terms, and the order (ApiRequestTask) whose page opens in the browser. Back from the page, the
 * plan status is checked (PlanStatusTask).
 */
public class ServicesActivityWebActivityKankudi extends BaseActivity {
    /**
     * Index of the plan preselected on open. With 2 this is the third stored plan; with fewer than
     * three plans none is selected.
     */
    public static int defaultIndex = 2;

    public Activity activity;
    public PrefsHelper sharedPrefs;
    public BuyPlanModel subscribePlan;
    public int retryCount;
    public Integer selectedPlanId;
    /**
     * Starts at defaultIndex; setSelectedPosition changes it later.
     */
    public int selectedPosition = defaultIndex;
    public Integer planTime;
    public Integer packchecklistKey;
    public AlertDialog alertDialogCancel;
    public RecyclerView rvPlan;
    public AppCompatButton btnBuyPlan;
    public CheckBox cvTerms;
    /**
     * Filled once in onCreate. The adapter holds this same list object, so changes to it are what
     * the rows show.
     */
    public final ArrayList<BuyPlanModel> plans = new ArrayList<>();
    /**
     * Set only when the payment page opens with the screen on; cleared by the first onResume after
     * that.
     */
    private boolean waitingForPayment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_web_kankudi);
        activity = this;
        sharedPrefs = new PrefsHelper(this);
        rvPlan = findViewById(R.id.rvPlan);
        btnBuyPlan = findViewById(R.id.btnBuyPlan);
        cvTerms = findViewById(R.id.cvTerms);
        rvPlan.setLayoutManager(new CenterLayoutManagerKankudi());
        try {
            // A missing key reads as "[]", which leaves the list empty.
            JSONArray stored = new JSONArray(sharedPrefs.getSharedPreferences().getString("myPlan", "[]"));
            for (int i = 0; i < stored.length(); i++) {
                // Each element is turned back into text and parsed by Gson into a BuyPlanModel.
                plans.add(new Gson().fromJson(stored.getJSONObject(i).toString(), BuyPlanModel.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        MultiViewAdapter adapter = new MultiViewAdapter((Activity) this, plans);
        adapter.setCallback(new DispatchHandler(2, this));
        rvPlan.setAdapter(adapter);
        // For example, with 3 plans the one at index 2 is marked and applied. With 2 plans, Buy is
        // dimmed to half alpha and disabled.
        if (selectedPosition < plans.size()) {
            plans.get(selectedPosition).setSelect(true);
            // The preselected plan goes through the same DispatchHandler mode 2 that the adapter's
            // callback is given.
            new DispatchHandler(2, this).applyPlan(plans.get(selectedPosition), selectedPosition);
        } else {
            btnBuyPlan.setAlpha(0.5f);
            btnBuyPlan.setEnabled(false);
        }
        findViewById(R.id.ivBack).setOnClickListener(new WebActivityClickListener(this, 0));
        findViewById(R.id.btnHelp).setOnClickListener(new WebActivityClickListener(this, 4));
        btnBuyPlan.setOnClickListener(new WebActivityClickListener(this, 5));
        findViewById(R.id.tvTerms).setOnClickListener(new WebActivityClickListener(this, 6));
        View chat = findViewById(R.id.activity_main_fab_chat);
        chat.setOnClickListener(new WebActivityClickListener(this, 7));
        // The chat button is shown only when AppConfig.chatSupport is set.
        chat.setVisibility(AppConfig.chatSupport ? View.VISIBLE : View.GONE);
        cvTerms.setOnCheckedChangeListener(new PlanCheckedListener(null, this, 1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the payment page: ask the server what became of the plan
        if (waitingForPayment) {
            // Cleared before the task starts, so a later resume doesn't check again.
            waitingForPayment = false;
            new PlanStatusTask(this).execute();
        }
    }

    /** The payment page has opened: while the screen is on, wait for the user to come back. */
    public void pauseTimerIfScreenOn() {
        // A missing PowerManager counts as a screen that is on.
        PowerManager power = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // With the screen off, nothing is armed, and the next onResume runs no status check.
        if (power == null || power.isInteractive()) {
            waitingForPayment = true;
            // 30000 ms with a tick every 1000 ms: thirty ticks over thirty seconds.
            new StatusCountDownTimer(30000, 1000).start();
        }
    }

    /** The terms notice; its OK accepts them and, when update is set, goes on with the payment. */
    public void showAlertDialog(Activity host, boolean update) {
        View view = LayoutInflater.from(host).inflate(R.layout.notice_dialog_kankudi, null);
        ((TextView) view.findViewById(R.id.txtNoticeMessage)).setText(AppConfig.termConditions);
        // The update flag is passed on to CheckAndDismissListener, which takes the tap on txtNo.
        view.findViewById(R.id.txtNo).setOnClickListener(new CheckAndDismissListener(this, update, 1));
        AlertDialog.Builder builder = new AlertDialog.Builder(host);
        builder.setView(view);
        // alertDialog is inherited, not declared here; it is separate from alertDialogCancel.
        alertDialog = builder.create();
        alertDialog.show();
    }

    public Activity getActivity() {
        return activity;
    }

    public PrefsHelper getSharedPrefs() {
        return sharedPrefs;
    }

    public BuyPlanModel getSubscribePlan() {
        return subscribePlan;
    }

    public void setSubscribePlan(BuyPlanModel plan) {
        subscribePlan = plan;
    }

    public AlertDialog getAlertDialogCancel() {
        return alertDialogCancel;
    }

    public CheckBox getCvTerms() {
        return cvTerms;
    }

    public AppCompatButton getBtnBuyPlan() {
        return btnBuyPlan;
    }

    public RecyclerView getRvPlan() {
        return rvPlan;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public void setSelectedPlanId(Integer id) {
        selectedPlanId = id;
    }

    public void setPlanTime(Integer time) {
        planTime = time;
    }

    public void setPackchecklistKey(Integer type) {
        packchecklistKey = type;
    }
}
