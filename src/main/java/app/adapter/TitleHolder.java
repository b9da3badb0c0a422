package app.adapter;

import android.view.View;
import android.widget.TextView;

import k0.V_2;

/**
 * Plain holder; fields start null until the creator assigns them.
 */
public final class TitleHolder extends V_2 {
    public TextView titleText;

    public TitleHolder(View view) {
        super(view);
    }
}
