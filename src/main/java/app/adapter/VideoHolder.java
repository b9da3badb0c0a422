/*
 * Holds a row's layout, thumbnail, lock icon and name text; the fields start null until the
 * creator sets them, and FallbackImageTarget loads into thumbnail.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class VideoHolder extends RecyclerView.ViewHolder {
    public LinearLayout itemLayout;
    public ImageView thumbnail;
    public ImageView lockIcon;
    public TextView nameText;

    public VideoHolder(View view) {
        super(view);
    }
}
