// Stand-in under the code's made-up name for Glide's RequestOptions (the obfuscated d1.g).
package request;

public class ImageOptions extends d1.g {
    public ImageOptions placeholder(int id) {
        e(id);
        return this;
    }

    public ImageOptions error(int id) {
        i(id);
        return this;
    }
}

