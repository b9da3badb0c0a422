/*
 * Holds one RecyclerView episode card row. The constructor only passes the view to the base class,
 * so all four fields stay null until a caller assigns them.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

public final class EpisodeCardHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public ImageView lockIcon;
    public TextView nameText;
    public CardView cardView;

    public EpisodeCardHolder(View view) {
        super(view);
    }
}
