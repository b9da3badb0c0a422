// Stand-in for okhttp3.MultipartBody.Builder under a second made-up name, with its member names.
package form;

import barcode.datamatrix.FormBodyBuilder;
import http.MediaType;

public final class RequestBodyBuilder extends FormBodyBuilder {
    public RequestBodyBuilder(int defaultsMask) {
        super(defaultsMask);
    }

    public RequestBodyBuilder type(MediaType type) {
        setType(type);
        return this;
    }

    public RequestBodyBuilder add(String name, String value) {
        addFormDataPart(name, value);
        return this;
    }
}
