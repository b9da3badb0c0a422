package app.adapter;

import android.view.View;
import android.widget.ImageView;

import k0.V_2;

/**
 * Plain holder; fields start null until the creator assigns them.
 */
public final class CategoryImageHolder extends V_2 {
    public ImageView image;

    public CategoryImageHolder(View view) {
        super(view);
    }
}
