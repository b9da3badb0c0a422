// Stand-in for a library internal (Facebook SDK on-device model) with the called members only.
package ml;

import java.io.File;

public final class ModelFiles {
    private static File directory = new File(System.getProperty("java.io.tmpdir"), "models");

    private ModelFiles() {
    }

    public static File getModelDirectory() {
        directory.mkdirs();
        return directory;
    }
}

