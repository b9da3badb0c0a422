package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder of a plan card; fields start null until the creator assigns them.
 */
public final class PlanViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public TextView priceText;
    public TextView salePriceText;
    public TextView productNameText;
    public CardView card;
    public View badge;
    public View root;

    public PlanViewHolder(View view) {
        super(view);
    }
}
