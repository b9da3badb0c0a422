// Stand-in under a made-up name for kotlin.io.FileTreeWalk (File.walk(direction)).
package sequences;

import java.io.File;
import java.util.Iterator;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;

public final class MultiSourceSequence implements Iterable<File> {
    private final Iterable<File> walk;

    public MultiSourceSequence(File start, FileWalkDirection direction) {
        this.walk = () -> FilesKt.walk(start, direction).iterator();
    }

    @Override
    public Iterator<File> iterator() {
        return walk.iterator();
    }
}

