// Stand-in under the code's made-up name for Glide's RequestOptions (setErrorImage = error,
// setPlaceholder = placeholder); it is the obfuscated d1.g too.
package imageoptions;

import d1.g;

public class ImageRequestOptions extends g {
    public ImageRequestOptions setErrorImage(int id) {
        i(id);
        return this;
    }

    public ImageRequestOptions setPlaceholder(int id) {
        e(id);
        return this;
    }
}
