/*
 * Holds one RecyclerView row whose name text field stays null until a caller sets it.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryTextHolder extends RecyclerView.ViewHolder {
    public TextView name;

    public CategoryTextHolder(View view) {
        super(view);
    }
}
