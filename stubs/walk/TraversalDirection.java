// Stand-in under a made-up name for kotlin.io.FileWalkDirection.
package walk;

import kotlin.io.FileWalkDirection;

public final class TraversalDirection {
    public static final FileWalkDirection BOTTOM_UP = FileWalkDirection.BOTTOM_UP;
    public static final FileWalkDirection TOP_DOWN = FileWalkDirection.TOP_DOWN;

    private TraversalDirection() {
    }
}

