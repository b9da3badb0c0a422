// Stand-in under the code's made-up name for a Glide cross-fade TransitionFactory (the int is its duration in ms).
package animation;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public final class TransitionFactory {
    public final com.bumptech.glide.request.transition.TransitionFactory<Drawable> factory;

    public TransitionFactory(int durationMillis) {
        this.factory = new DrawableCrossFadeFactory.Builder(durationMillis).build();
    }
}

