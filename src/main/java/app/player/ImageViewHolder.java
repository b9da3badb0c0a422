package app.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder of an option tile; fields start null until the creator assigns them.
 */
public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView labelText;

    public ImageViewHolder(View view) {
        super(view);
    }
}
