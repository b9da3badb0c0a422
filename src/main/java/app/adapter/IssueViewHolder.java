package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder of an issue choice; fields start null until the creator assigns them.
 */
public final class IssueViewHolder extends RecyclerView.ViewHolder {
    public TextView issueText;

    public IssueViewHolder(View view) {
        super(view);
    }
}
