// Stand-in under the code's made-up name for Glide's DrawableTransitionOptions with its factory field.
package transition;

import animation.TransitionFactory;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.TransitionOptions;

public class ImageTransition extends TransitionOptions<ImageTransition, Drawable> {
    public TransitionFactory factory;
}

