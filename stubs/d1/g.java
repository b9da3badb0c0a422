// Stand-in under an obfuscated name for Glide's RequestOptions: e = placeholder, i = error.
package d1;

import com.bumptech.glide.request.RequestOptions;

public class g {
    public RequestOptions options = new RequestOptions();

    public g e(int placeholder) {
        options = options.placeholder(placeholder);
        return this;
    }

    public g i(int error) {
        options = options.error(error);
        return this;
    }
}
