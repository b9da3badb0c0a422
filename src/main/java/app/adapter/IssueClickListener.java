package app.adapter;

import android.os.Handler;
import android.view.View;

import app.content.loader.ChatStepRunnable;

import com.melsafen.diymakemzad.ActivityKankudi.ActivityChat;
import com.melsafen.diymakemzad.Model.ChatModel;
import com.melsafen.diymakemzad.Model.IssueModel;

/**
 * Pick of a problem in the support chat: the issue is marked chosen, becomes the chat's issue type
 * and the user's reply, and the chat moves on to ask for the problem text.
 */
public final class IssueClickListener implements View.OnClickListener {
    public final MultiViewAdapter adapter;
    public final int position;
    public final IssueViewHolder holder;

    public IssueClickListener(MultiViewAdapter adapter, int position, IssueViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ActivityChat chat = (ActivityChat) adapter.context;
        IssueModel issue = ActivityChat.issues.get(position);
        issue.setSelect(true);
        adapter.notifyDataSetChanged();
        chat.draftMessage = issue.getMessage();
        ChatModel reply = new ChatModel();
        reply.setMessage(issue.getMessage());
        reply.setUserMessage(true);
        chat.chatMessages.add(reply);
        chat.getChatAdapter().notifyDataSetChanged();
        chat.scrollToBottom();
        new Handler().postDelayed(new ChatStepRunnable(chat, 2), 250);
    }
}
