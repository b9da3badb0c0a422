package app.content.loader;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melsafen.diymakemzad.ActivityKankudi.ActivityChat;
import com.melsafen.diymakemzad.Model.ChatModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each step except 3 posts one bot prompt and sets currentStep for the next reply. Step 1 asks for
 * the name (currentStep 1) and the default step asks for the contact number (2). Step 0 shows the
 * problem list (3), and step 2 asks for free text (4). Step 3 only scrolls.
 */
public final class ChatStepRunnable implements Runnable {
    public final int step;
    public final ActivityChat chat;

    public ChatStepRunnable(ActivityChat activityChat, int i) {
        this.step = i;
        this.chat = activityChat;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ActivityChat activityChat = this.chat;
        switch (this.step) {
            case 0:
                ArrayList list = ActivityChat.issues;
                Intrinsics.checkNotNullParameter(activityChat, "this$0");
                ChatModel chatModel = new ChatModel();
                chatModel.setMessage("Please select your Problem\nआपकी समस्या को चुने");
                chatModel.setUserMessage(false);
                // The message is added and the adapter notified before scrolling, so the new item
                // exists when the list moves.
                activityChat.chatMessages.add(chatModel);
                activityChat.getChatAdapter().notifyDataSetChanged();
                activityChat.scrollToBottom();
                // While the user picks a problem from the list, the input row is dimmed and typing
                // is disabled. Step 2 restores full alpha and re-enables the input.
                activityChat.currentStep = 3;
                View view = activityChat.llTypeView;
                if (view != null) {
                    view.setAlpha(0.5f);
                    activityChat.getMessageInput().clearFocus();
                    activityChat.getMessageInput().setEnabled(false);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("llTypeView");
                throw null;
            case 1:
                ArrayList list2 = ActivityChat.issues;
                Intrinsics.checkNotNullParameter(activityChat, "this$0");
                ChatModel chatModel2 = new ChatModel();
                chatModel2.setMessage("Please enter your name\nआपका नाम लिखिये");
                chatModel2.setUserMessage(false);
                activityChat.chatMessages.add(chatModel2);
                activityChat.getChatAdapter().notifyDataSetChanged();
                activityChat.scrollToBottom();
                activityChat.getSendButton().setVisibility(View.VISIBLE);
                activityChat.currentStep = 1;
                activityChat.getMessageInput().setHint("Enter your name");
                activityChat.getMessageInput().requestFocus();
                return;
            case 2:
                ArrayList list3 = ActivityChat.issues;
                Intrinsics.checkNotNullParameter(activityChat, "this$0");
                ChatModel chatModel3 = new ChatModel();
                chatModel3.setMessage("Type your problem\nआपको जो समस्या आती है वो लिखे");
                chatModel3.setUserMessage(false);
                activityChat.chatMessages.add(chatModel3);
                activityChat.getChatAdapter().notifyDataSetChanged();
                activityChat.scrollToBottom();
                // 131072 is the multi-line text flag, for free-text problem descriptions.
                activityChat.getMessageInput().setInputType(131072);
                activityChat.getSendButton().setVisibility(View.VISIBLE);
                activityChat.getMessageInput().setHint("Enter type your problem");
                View view2 = activityChat.llTypeView;
                if (view2 != null) {
                    view2.setAlpha(1.0f);
                    activityChat.getMessageInput().setEnabled(true);
                    activityChat.getMessageInput().requestFocus();
                    activityChat.currentStep = 4;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("llTypeView");
                throw null;
            case 3:
                ArrayList list4 = ActivityChat.issues;
                Intrinsics.checkNotNullParameter(activityChat, "this$0");
                RecyclerView recyclerView = activityChat.rvMessage;
                if (recyclerView != null) {
                    // Scrolls to the last message, so it must run after the list has grown.
                    recyclerView.scrollToPosition(activityChat.chatMessages.size() - 1);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("rvMessage");
                throw null;
            default:
                ArrayList list5 = ActivityChat.issues;
                Intrinsics.checkNotNullParameter(activityChat, "this$0");
                ChatModel chatModel4 = new ChatModel();
                chatModel4.setMessage("Please enter your contact number\nआपका मोबाइल नंबर लिखे");
                chatModel4.setUserMessage(false);
                activityChat.chatMessages.add(chatModel4);
                activityChat.getChatAdapter().notifyDataSetChanged();
                activityChat.scrollToBottom();
                // 2 is the number input class, which brings up a numeric keyboard for the contact
                // number.
                activityChat.getMessageInput().setInputType(2);
                activityChat.getSendButton().setVisibility(View.VISIBLE);
                activityChat.currentStep = 2;
                activityChat.getMessageInput().setHint("Enter your contact number");
                return;
        }
    }
}
