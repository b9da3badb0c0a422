package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder; fields start null until the creator assigns them.
 */
public final class VideoHolder2 extends RecyclerView.ViewHolder {
    public ImageView image;
    public View badge;
    public TextView title;
    public CardView card;

    public VideoHolder2(View view) {
        super(view);
    }
}
