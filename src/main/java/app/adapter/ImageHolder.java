package app.adapter;

import android.view.View;
import android.widget.ImageView;

/**
 * Holder with one image slot; thumbnail stays null until a caller assigns it.
 */
public final class ImageHolder extends k0.V_2 {
    
    public ImageView thumbnail;
    
    public ImageHolder(View view) {
        super(view);
    }
}
