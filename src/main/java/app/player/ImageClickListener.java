package app.player;

import android.view.View;

/**
 * Tap on an option tile: marks the tile chosen (a second tap clears it).
 */
public final class ImageClickListener implements View.OnClickListener {
    public final ImageViewHolder holder;
    public final Object callback;

    public ImageClickListener(ImageViewHolder holder, Object callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        holder.itemView.setSelected(!holder.itemView.isSelected());
    }
}
