package app.adapter;

import android.widget.ImageView;

/**
 * The banner pager's Glide listener: a failed image load is retried through Picasso into the
 * same view (variant 0 video banner, 1 web-show banner).
 */
public final class ImageLoadListener implements d1.f_2 {
    public final String imageUrl;
    public final ImageView image;
    public final int variant;

    public ImageLoadListener(String imageUrl, ImageView image, int variant) {
        this.imageUrl = imageUrl;
        this.image = image;
        this.variant = variant;
    }

    @Override
    public void a(Object resource, Object model, e1.e_2 target, M0.a_2 dataSource) {
        // Nothing to do once the image is ready.
    }

    @Override
    public void b(Object model, e1.e_2 target) {
        try {
            com.squareup.picasso.A_2.e().f(imageUrl).e(com.squareup.picasso.y_2.HIGH).d(2131231058).a(2131231058).b(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
