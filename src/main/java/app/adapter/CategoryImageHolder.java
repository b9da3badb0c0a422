/*
 * Holds one RecyclerView row whose image field stays null until a caller sets it.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryImageHolder extends RecyclerView.ViewHolder {
    public ImageView image;

    public CategoryImageHolder(View view) {
        super(view);
    }
}
