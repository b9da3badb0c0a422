package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import k0.V_2;

/**
 * Plain holder; fields start null until the creator assigns them.
 */
public final class MovieHolder extends V_2 {
    public RecyclerView episodes;
    public TextView title;
    public TextView infoText;
    public TextView buttonText;

    public MovieHolder(View view) {
        super(view);
    }
}
