// Stand-in under an obfuscated name for Glide's CenterCrop.
package U0;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class h_2 {
    public final CenterCrop transformation = new CenterCrop();
}

