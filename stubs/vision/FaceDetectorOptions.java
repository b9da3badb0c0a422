// Stand-in for the Play-services vision face detector (not served here): the app builds one and never uses it.
package vision;

public class FaceDetectorOptions {
    public int performanceMode;
    public int landmarkMode;
    public int classificationMode;
    public boolean prominentFaceOnly;
    public boolean trackingEnabled;
    public float minFaceSize;
}

