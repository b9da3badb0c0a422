package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import k0.V_2;

/**
 * Plain holder; fields start null until the creator assigns them.
 */
public final class EpisodeCardHolder extends V_2 {
    public ImageView thumbnail;
    public ImageView lockIcon;
    public TextView nameText;
    public CardView cardView;

    public EpisodeCardHolder(View view) {
        super(view);
    }
}
