package app.adapter;

import android.widget.ImageView;
import com.bumptech.glide.request.RequestListener;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.squareup.picasso.Picasso;
import com.melsafen.diymakemzad.R;

/**
 * The banner pager's Glide listener: a failed image load is retried through Picasso into the
 * same view (variant 0 video banner, 1 web-show banner).
 */
public final class ImageLoadListener implements RequestListener<Drawable> {
    public final String imageUrl;
    public final ImageView image;
    public final int variant;

    public ImageLoadListener(String imageUrl, ImageView image, int variant) {
        this.imageUrl = imageUrl;
        this.image = image;
        this.variant = variant;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Nothing to do once the image is ready.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        try {
            Picasso.get().load(imageUrl).priority(Picasso.Priority.HIGH).placeholder(R.drawable.img_placeholder_banner).error(R.drawable.img_placeholder_banner).into(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
