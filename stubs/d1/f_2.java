// Stand-in under an obfuscated name for Glide's RequestListener: a = onResourceReady,
// b = onLoadFailed.
package d1;

public interface f_2 {
    void a(Object resource, Object model, e1.e_2 target, M0.a_2 dataSource);

    void b(Object model, e1.e_2 target);
}
