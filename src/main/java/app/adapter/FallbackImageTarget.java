/*
 * Serves as a Glide request listener that, when a load fails, retries the same URL with Picasso
 * into the thumbnail of a VideoHolder. The constructor stores the URL, the holder and a variant
 * number; onLoadFailed() reads all three, and onResourceReady() uses none. The holder's thumbnail
 * must be set before a failure arrives, since the retry loads into it.
 */
package app.adapter;

import com.squareup.picasso.RequestCreator;
import com.bumptech.glide.request.RequestListener;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.NetworkPolicy;
import com.melsafen.diymakemzad.R;

public final class FallbackImageTarget implements RequestListener<Drawable> {
    /**
     * Chooses the switch branch in onLoadFailed(); 0 and every other value build the same Picasso
     * request.
     */
    public final int variant;
    public final String imageUrl;
    public final VideoHolder holder;

    public FallbackImageTarget(String str, VideoHolder videoHolder, int i) {
        this.variant = i;
        this.imageUrl = str;
        this.holder = videoHolder;
    }

    /**
     * Returning false lets Glide go on and put the resource into its target as usual.
     */
    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Nothing to do once the image is ready.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        // On failure, retry the same image through Picasso.
        switch (this.variant) {
            case 0:
                try {
                    RequestCreator request = Picasso.get().load(this.imageUrl);
                    request.priority(Picasso.Priority.HIGH);
                    // OFFLINE makes Picasso answer only from its cache, so an image never fetched
                    // before ends in the ic_placeholder error drawable.
                    request.networkPolicy(NetworkPolicy.OFFLINE);
                    request.placeholder(R.drawable.ic_placeholder);
                    request.error(R.drawable.ic_placeholder);
                    request.into(this.holder.thumbnail);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    RequestCreator request = Picasso.get().load(this.imageUrl);
                    request.priority(Picasso.Priority.HIGH);
                    request.networkPolicy(NetworkPolicy.OFFLINE);
                    request.placeholder(R.drawable.ic_placeholder);
                    request.error(R.drawable.ic_placeholder);
                    request.into(this.holder.thumbnail);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                break;
        }
        // Returning false leaves Glide's own failure handling, such as its error drawable, in
        // place.
        return false;
    }
}
