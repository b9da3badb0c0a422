/*
 * Runs one step of a scripted two-language chat inside the activity. For most steps it appends a
 * bot prompt, refreshes the adapter, scrolls down, and sets up the message box and send button for
 * the expected answer. Each prompt step writes the activity's shared currentStep, and the value
 * written differs from the step number: 0 sets 3, 1 sets 1, 2 sets 4, and any value above 3 sets
 * 2. Step 3 only scrolls the list.
 */
package app.content.loader;

import android.text.InputType;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melsafen.diymakemzad.ActivityKankudi.ActivityChat;
import com.melsafen.diymakemzad.Model.ChatModel;

import kotlin.jvm.internal.Intrinsics;

public final class ChatStepRunnable implements Runnable {
    public final int step;
    public final ActivityChat chat;

    public ChatStepRunnable(ActivityChat activityChat, int step) {
        this.step = step;
        this.chat = activityChat;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ActivityChat activityChat = this.chat;
        switch (this.step) {
            case 0:
                Intrinsics.checkNotNullParameter(activityChat, "this$0");
                // Each prompt is a ChatModel with userMessage false. It is added to chatMessages
                // before notifyDataSetChanged so the adapter sees the new row, and scrollToBottom
                // then brings it into view.
                ChatModel problemPrompt = new ChatModel();
                problemPrompt.setMessage("Please select your Problem\nआपकी समस्या को चुने");
                problemPrompt.setUserMessage(false);
                activityChat.chatMessages.add(problemPrompt);
                activityChat.getChatAdapter().notifyDataSetChanged();
                activityChat.scrollToBottom();
                activityChat.currentStep = 3;
                // At this step the typing row is dimmed to half alpha, and the input loses focus
                // and is disabled. If llTypeView was never set, the Kotlin runtime throws
                // UninitializedPropertyAccessException and the throw null after it is never
                // reached.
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
                Intrinsics.checkNotNullParameter(activityChat, "this$0");
                ChatModel namePrompt = new ChatModel();
                namePrompt.setMessage("Please enter your name\nआपका नाम लिखिये");
                namePrompt.setUserMessage(false);
                activityChat.chatMessages.add(namePrompt);
                activityChat.getChatAdapter().notifyDataSetChanged();
                activityChat.scrollToBottom();
                activityChat.getSendButton().setVisibility(View.VISIBLE);
                activityChat.currentStep = 1;
                activityChat.getMessageInput().setHint("Enter your name");
                activityChat.getMessageInput().requestFocus();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activityChat, "this$0");
                ChatModel detailPrompt = new ChatModel();
                detailPrompt.setMessage("Type your problem\nआपको जो समस्या आती है वो लिखे");
                detailPrompt.setUserMessage(false);
                activityChat.chatMessages.add(detailPrompt);
                activityChat.getChatAdapter().notifyDataSetChanged();
                activityChat.scrollToBottom();
                // Multi-line text, for free-text problem descriptions.
                activityChat.getMessageInput().setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                activityChat.getSendButton().setVisibility(View.VISIBLE);
                activityChat.getMessageInput().setHint("Enter type your problem");
                // This undoes the dimming from step 0: full alpha, then the input is enabled and
                // focused. currentStep is written last, so an unset llTypeView throws before
                // currentStep changes.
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
                Intrinsics.checkNotNullParameter(activityChat, "this$0");
                // Scrolls to index size - 1, the last message; with 5 messages that is position 4.
                // Nothing is added, and currentStep keeps its value.
                RecyclerView recyclerView = activityChat.rvMessage;
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(activityChat.chatMessages.size() - 1);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("rvMessage");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(activityChat, "this$0");
                ChatModel contactPrompt = new ChatModel();
                contactPrompt.setMessage("Please enter your contact number\nआपका मोबाइल नंबर लिखे");
                contactPrompt.setUserMessage(false);
                activityChat.chatMessages.add(contactPrompt);
                activityChat.getChatAdapter().notifyDataSetChanged();
                activityChat.scrollToBottom();
                // Input type 2 is InputType.TYPE_CLASS_NUMBER, so the keyboard offers digits. The
                // box's enabled state is not changed here.
                activityChat.getMessageInput().setInputType(2);
                activityChat.getSendButton().setVisibility(View.VISIBLE);
                activityChat.currentStep = 2;
                activityChat.getMessageInput().setHint("Enter your contact number");
                return;
        }
    }
}
