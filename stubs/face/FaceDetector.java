// Stand-in for the Play-services vision face detector (not served here): the app builds one and never uses it.
package face;

import vision.FaceDetectorBuilder;

public class FaceDetector {
    public final FaceDetectorBuilder builder;

    public FaceDetector(FaceDetectorBuilder builder) {
        this.builder = builder;
    }
}

