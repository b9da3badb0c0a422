package app.adapter;

import android.view.View;
import android.widget.TextView;

import k0.V_2;

/**
 * Plain holder of an issue choice; fields start null until the creator assigns them.
 */
public final class IssueViewHolder extends V_2 {
    public TextView issueText;

    public IssueViewHolder(View view) {
        super(view);
    }
}
