/*
 * Holds a row's thumbnail, lock icon, name text and layout as public fields; the constructor only
 * passes the view up, so whoever creates the holder fills them.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class EpisodeHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public ImageView lockIcon;
    public TextView nameText;
    public LinearLayout itemLayout;

    public EpisodeHolder(View view) {
        super(view);
    }
}
