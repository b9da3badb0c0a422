// Stand-in for Glide's GifDrawable (library internal; called members only).
package gif;

public class GifDrawableHolder {
    public final State state = new State();

    /** The drawable's state: its frame loader. */
    public static class State {
        public Object frameLoader;
    }
}
