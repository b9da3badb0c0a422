// Stand-in under the code's made-up name for Glide's Target.
package target;

public final class Target {
    public final com.bumptech.glide.request.target.Target<?> target;

    public Target(com.bumptech.glide.request.target.Target<?> target) {
        this.target = target;
    }
}
