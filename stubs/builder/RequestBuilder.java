// Stand-in for okhttp3.Request.Builder under the code's made-up name; hands on to OkHttp.
package builder;

import http.RequestBody;
import okhttp3.Request;

public final class RequestBuilder {
    private final Request.Builder builder = new Request.Builder();

    public RequestBuilder url(String url) {
        builder.url(url);
        return this;
    }

    public RequestBuilder method(String method, RequestBody body) {
        builder.method(method, body == null ? null : body.body);
        return this;
    }

    public RequestBuilder addHeader(String name, String value) {
        builder.addHeader(name, value);
        return this;
    }

    public RequestBuilder header(String name, String value) {
        builder.header(name, value);
        return this;
    }

    public request.Request build() {
        return new request.Request(builder.build());
    }
}
