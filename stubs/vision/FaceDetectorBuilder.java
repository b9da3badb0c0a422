// Stand-in for the Play-services vision face detector (not served here): the app builds one and never uses it.
package vision;

import android.content.Context;

public class FaceDetectorBuilder {
    public Object lock;
    public boolean loaded;
    public boolean released;
    public Context context;
    public String moduleId;
    public String moduleName;
    public FaceDetectorOptions options;

    public void initialize() {
        loaded = true;
    }
}

