// Stand-in for a library factory interface with get() (library internal; called members only).
package media;

public interface ResourceSink {
    Object get();
}
