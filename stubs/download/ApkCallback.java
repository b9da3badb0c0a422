// Stand-in for a library internal (Facebook SDK on-device model) with the called members only.
package download;

import java.io.File;

public interface ApkCallback {
    void onFileReady(File file);
}

