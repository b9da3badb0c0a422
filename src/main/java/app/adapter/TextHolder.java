/*
 * Holds one RecyclerView row whose title text stays null until a caller sets it.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextHolder extends RecyclerView.ViewHolder {
    public TextView titleText;

    public TextHolder(View view) {
        super(view);
    }
}
