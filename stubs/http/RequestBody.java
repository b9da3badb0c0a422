// Stand-in for okhttp3.RequestBody under the code's made-up name; hands on to OkHttp.
// FORM and JSON_TYPE are both multipart/form-data: the code hands them to a multipart builder.
package http;

import okhttp3.MultipartBody;

public class RequestBody {
    public static final MediaType FORM = new MediaType(MultipartBody.FORM);
    public static final MediaType JSON_TYPE = FORM;
    public final okhttp3.RequestBody body;

    public RequestBody(okhttp3.RequestBody body) {
        this.body = body;
    }
}
