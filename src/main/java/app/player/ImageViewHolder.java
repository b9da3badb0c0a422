package app.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import k0.V_2;

/**
 * Plain holder of an option tile; fields start null until the creator assigns them.
 */
public final class ImageViewHolder extends V_2 {
    public ImageView imageView;
    public TextView labelText;

    public ImageViewHolder(View view) {
        super(view);
    }
}
