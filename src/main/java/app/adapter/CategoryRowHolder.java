/*
 * Holds a row's title, subtitle, nested RecyclerView, footer and container; the constructor only
 * passes the view up, so whoever creates the holder sets these public fields.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryRowHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public TextView subtitleText;
    public RecyclerView recyclerView;
    public LinearLayout footer;
    public LinearLayout container;

    public CategoryRowHolder(View view) {
        super(view);
    }
}
