/*
 * Holds one RecyclerView video row. The constructor only passes the view to the base class, so its
 * four view fields stay null until a caller sets them.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

public final class HomeVideoHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public View badge;
    public TextView title;
    public CardView card;

    public HomeVideoHolder(View view) {
        super(view);
    }
}
