package app.adapter;

import com.squareup.picasso.F_2;

/**
 * The long-card twin of FallbackImageTarget: a failed image load is retried through Picasso into
 * holder.thumbnail.
 */
public final class ShowImageListener implements d1.f_2 {
    public final int variant;
    public final String imageUrl;
    public final EpisodeHolder holder;

    public ShowImageListener(String str, EpisodeHolder videoHolder, int i) {
        this.variant = i;
        this.imageUrl = str;
        this.holder = videoHolder;
    }

    @Override
    public final void a(Object resource, Object model, e1.e_2 target, M0.a_2 dataSource) {
        // Nothing to do once the image is ready.
    }

    @Override
    public final void b(Object model, e1.e_2 target) {
        // On failure, retry the same image through Picasso; the variant does not change the request.
        try {
            F_2 request = com.squareup.picasso.A_2.e().f(this.imageUrl);
            request.e(com.squareup.picasso.y_2.HIGH);
            request.c(com.squareup.picasso.s_2.OFFLINE);
            request.d(2131231059);
            request.a(2131231059);
            request.b(this.holder.thumbnail);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
