package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder of a titled row; fields start null until the creator assigns them.
 */
public final class MovieRowViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView recyclerView;
    public TextView nameText;
    public TextView arrow;
    public TextView seeAll;

    public MovieRowViewHolder(View view) {
        super(view);
    }
}
