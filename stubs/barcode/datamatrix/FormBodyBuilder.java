// Stand-in for okhttp3.MultipartBody.Builder under the code's made-up name; hands on to OkHttp.
// The int constructor argument is the default-arguments mask of the decompiled call (random boundary).
package barcode.datamatrix;

import http.MediaType;
import http.RequestBody;
import okhttp3.MultipartBody;

public class FormBodyBuilder {
    private final MultipartBody.Builder builder = new MultipartBody.Builder();

    public FormBodyBuilder(int defaultsMask) {
    }

    public FormBodyBuilder setType(MediaType type) {
        builder.setType(type.type);
        return this;
    }

    public FormBodyBuilder addFormDataPart(String name, String value) {
        builder.addFormDataPart(name, value);
        return this;
    }

    public RequestBody build() {
        return new RequestBody(builder.build());
    }
}
