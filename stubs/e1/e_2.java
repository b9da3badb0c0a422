// Stand-in under an obfuscated name for Glide's Target.
package e1;

import com.bumptech.glide.request.target.Target;

public final class e_2 {
    public final Target<?> target;

    public e_2(Target<?> target) {
        this.target = target;
    }
}
