// Stand-in under a made-up name for FileTreeWalk's iterator.
package walk;

import java.io.File;
import java.util.Iterator;
import sequences.MultiSourceSequence;

public final class FileWalkIterator implements Iterator<File> {
    private final Iterator<File> files;

    public FileWalkIterator(MultiSourceSequence walk) {
        this.files = walk.iterator();
    }

    @Override
    public boolean hasNext() {
        return files.hasNext();
    }

    @Override
    public File next() {
        return files.next();
    }
}

