/*
 * Runs a support chat screen. onCreate binds the views, fills the static issues list with three
 * payment questions, and attaches a MultiViewAdapter over chatMessages to the RecyclerView. It
 * then wires the back, send and submit clicks and an adapter callback, and schedules a delayed
 * ChatStepRunnable. sendMessage turns the typed text into a user row, refreshes the adapter and
 * schedules a scroll, while showDialog shows a result bottom sheet. The getters throw until
 * onCreate has set their fields, so every other method depends on onCreate having run first.
 */
package com.melsafen.diymakemzad.ActivityKankudi;

import app.shim.CancelActionListener;

import app.content.loader.BottomSheetBackListener;
import app.content.loader.ChatClickListener;
import loader.ChatItemCallback;
import app.content.loader.ChatStepRunnable;
import app.content.loader.BaseActivity;

import app.adapter.MultiViewAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melsafen.diymakemzad.Model.ChatModel;
import com.melsafen.diymakemzad.Model.IssueModel;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import np.NPFog;
import com.melsafen.diymakemzad.R;

/**
 * Chat screen. Rows live in chatMessages, and currentStep starts at 1 on each new instance; both fields are
 * read by the helper runnables and listeners.
 */
public final class ActivityChat extends BaseActivity {
    /**
     * Static, so one list is shared by every ActivityChat instance; each onCreate clears and
     * refills it, which also resets what any other instance sees.
     */
    public static final ArrayList<IssueModel> issues = new ArrayList<>();
    public MultiViewAdapter adapterChat;
    public ImageView btnSend;
    /**
     * Set to this in onCreate; getActivity throws until then, so showDialog and the adapter setup
     * need onCreate to have run.
     */
    public AppCompatActivity activity2;
    public AppCompatButton btnSubmit;
    public LinearLayout llTypeView;
    public EditText edtMessage;
    public RecyclerView rvMessage;
    public String draftMessage = "";
    public final ArrayList<ChatModel> chatMessages = new ArrayList<>();
    public int currentStep = 1;
    public String draftSubject = "";
    public String draftTitle = "";
    public String draftBody = "";

    /**
     * The first argument goes to the message view and the second to the title. The second must not
     * be null because equals is called on it.
     */
    public final void showDialog(String as, String as2){
        AppCompatActivity appActivity = getActivity();
        BottomSheetDialog alertSheetDialog = new BottomSheetDialog(appActivity);
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View view = layoutInflater.inflate(R.layout.chat_result_sheet, null);
        // Throws if inflate returned null, before the view is used for the dialog content and the
        // lookups below.
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        alertSheetDialog.setContentView(view);
        ImageView imageView = view.findViewById(R.id.ivClose);
        TextView textView = view.findViewById(R.id.tvMessage);
        TextView textView2 = view.findViewById(R.id.tvTitle);
        textView.setText(as);
        textView2.setText(as2);

        // Exact, case-sensitive match: "Alert" gives a red title, while "alert" or any other title
        // is white.
        if (as2.equals("Alert")) textView2.setTextColor(Color.RED);
        else  textView2.setTextColor(Color.WHITE);

        // The close icon and the OK text both get a BottomSheetBackListener holding this dialog
        // and this activity; only the integer argument differs (0 and 1).
        imageView.setOnClickListener(new BottomSheetBackListener(alertSheetDialog, this, 0));
        view.findViewById(R.id.tvOk).setOnClickListener(new BottomSheetBackListener(alertSheetDialog, this, 1));

        // The cancel listener fires when the sheet is cancelled, for example by the back key or a
        // touch outside it, not when code dismisses it.
        alertSheetDialog.setOnCancelListener(new CancelActionListener(3, this));

        alertSheetDialog.show();
    }

    /**
     * Like the three getters below, returns the field or throws
     * UninitializedPropertyAccessException while it is still null; the return null after the throw
     * is never reached.
     */
    public final AppCompatActivity getActivity() {
        AppCompatActivity appActivity = this.activity2;
        if (appActivity != null) {
            return appActivity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity2");
        return null;
    }

    public final MultiViewAdapter getChatAdapter() {
        MultiViewAdapter multiViewAdapter = this.adapterChat;
        if (multiViewAdapter != null) {
            return multiViewAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapterChat");
        return null;
    }

    public final ImageView getSendButton() {
        ImageView imageView = this.btnSend;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btnSend");
        return null;
    }

    public final EditText getMessageInput() {
        EditText editText = this.edtMessage;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("edtMessage");
        return null;
    }

    public final void scrollToBottom() {
        // Called only for its check, so scrolling fails fast with an exception if the adapter has
        // not been created yet.
        getChatAdapter();
        // new Handler() binds to the calling thread's Looper, so ChatStepRunnable with code 3 runs
        // on that thread at least 250 ms later.
        new Handler().postDelayed(new ChatStepRunnable(this, 3), 250L);
    }

    /**
     * Adds whatever is in the input, even empty text, because nothing checks its length.
     */
    public final void sendMessage() {

        ChatModel chatModel = new ChatModel();
        // The text must be read before the input is cleared at the end of the method; reversing
        // the order would store an empty message.
        chatModel.setMessage(getMessageInput().getText().toString());
        chatModel.setUserMessage(true);
        chatMessages.add(chatModel);
        // notifyDataSetChanged rebinds every row rather than only the added one.
        getChatAdapter().notifyDataSetChanged();
        // The send button stays hidden after sending until other code shows it again, matching its
        // hidden state at startup.
        getSendButton().setVisibility(View.GONE);
        scrollToBottom();
        getMessageInput().setText("");
    }

    public ActivityChat() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout id is produced at runtime by NPFog.d rather than taken from R.
        setContentView(NPFog.d(2115280581));

        activity2 = this;
        View foundEdtMessage = findViewById(R.id.edtMessage);
        Intrinsics.checkNotNullExpressionValue(foundEdtMessage, "findViewById(...)");
        edtMessage = (EditText) foundEdtMessage;
        View foundRvMessage = findViewById(R.id.rvMessage);
        Intrinsics.checkNotNullExpressionValue(foundRvMessage, "findViewById(...)");
        rvMessage = (RecyclerView) foundRvMessage;
        View foundBtnSend = findViewById(R.id.btnSend);
        Intrinsics.checkNotNullExpressionValue(foundBtnSend, "findViewById(...)");
        btnSend = (ImageView) foundBtnSend;
        View foundProgressBar = findViewById(NPFog.d(2115214581));
        Intrinsics.checkNotNullExpressionValue(foundProgressBar, "findViewById(...)");
        ProgressBar progressBar = (ProgressBar) foundProgressBar;
        View foundBtnSubmit = findViewById(R.id.btnSubmit);
        Intrinsics.checkNotNullExpressionValue(foundBtnSubmit, "findViewById(...)");
        btnSubmit = (AppCompatButton) foundBtnSubmit;
        View foundLlTypeView = findViewById(R.id.llTypeView);
        Intrinsics.checkNotNullExpressionValue(foundLlTypeView, "findViewById(...)");
        llTypeView = (LinearLayout) foundLlTypeView;
        getSendButton().setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // stackFromEnd fills the list from the bottom, so short conversations sit next to the
        // input area.
        layoutManager.setStackFromEnd(true);
        RecyclerView recyclerView = this.rvMessage;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvMessage");
            recyclerView = null;
        }
        recyclerView.setLayoutManager(layoutManager);
        findViewById(R.id.ivBack).setOnClickListener(new ChatClickListener(this, 0));
        // Clearing first means a repeated onCreate, such as after recreation, leaves exactly three
        // entries rather than duplicates.
        issues.clear();
        // This local shadows the static field but refers to the same list.
        ArrayList<IssueModel> issues = ActivityChat.issues;

        // Payment Related Issues

        issues.add(new IssueModel("Payment issue?\n" +
                "\u092a\u0947\u092e\u0947\u0902\u091f \u0928\u0939\u0940\u0902 \u0939\u094b\u0924\u093e \u0939\u0948?"));

        // Each entry holds an English question, a newline and a second line of text given as
        // Unicode escapes.
        issues.add(new IssueModel("Payment done but subscription not active?\n" +
                "\u092a\u0947\u092e\u0947\u0902\u091f \u0939\u094b \u0917\u092f\u093e \u0939\u0948 \u0932\u0947\u0915\u093f\u0928 \u0938\u092c\u094d\u0938\u0915\u094d\u0930\u093f\u092a\u094d\u0936\u0928 \u090f\u0915\u094d\u091f\u093f\u0935\u0947\u091f \u0928\u0939\u0940\u0902 \u0939\u0941\u0906?"));
        issues.add(new IssueModel("Other payment related issue?\n" +
                "\u0905\u0928\u094d\u092f \u092a\u0947\u092e\u0947\u0902\u091f \u0938\u0947 \u091c\u0941\u0921\u0940 \u0915\u094b\u0908 \u0938\u092e\u0938\u094d\u092f\u093e?"));

        // Must be assigned before the getChatAdapter calls on the next lines, which would
        // otherwise throw.
        this.adapterChat = new MultiViewAdapter(getActivity(), this.chatMessages);
        RecyclerView recyclerView2 = this.rvMessage;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvMessage");
            recyclerView2 = null;
        }
        recyclerView2.setAdapter(getChatAdapter());

        // The adapter callback is a ChatItemCallback with code 0 that holds this activity.
        getChatAdapter().setCallback(new ChatItemCallback(0, this));

        // The send button and the back icon share ChatClickListener; code 1 here versus 0 for
        // back.
        getSendButton().setOnClickListener(new ChatClickListener(this, 1));

        // first support message appears shortly after the screen opens
        new Handler().postDelayed(new ChatStepRunnable(this, 1), 250L);

        AppCompatButton submitButton = this.btnSubmit;
        if (submitButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnSubmit");
            submitButton = null;
        }
        // Submit uses the same ChatClickListener class with code 2.
        submitButton.setOnClickListener(new ChatClickListener(this, 2));
    }
}
