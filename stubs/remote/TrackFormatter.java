// Stand-in for a Glide key-hasher factory interface (library internal; called members only).
package remote;

public interface TrackFormatter {
    Object createHasher();
}
