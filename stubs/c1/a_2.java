// Stand-in under an obfuscated name for Glide's request base: p = transform, w = into.
package c1;

import android.widget.ImageView;

public abstract class a_2 {
    public abstract a_2 p(U0.h_2 transformation);

    public abstract void w(ImageView view);
}

