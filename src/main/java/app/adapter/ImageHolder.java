/*
 * ViewHolder with a single ImageView field, thumbnail, which the constructor leaves unset for
 * callers to assign.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageHolder extends RecyclerView.ViewHolder {
    
    public ImageView thumbnail;
    
    public ImageHolder(View view) {
        super(view);
    }
}
