// Stand-in for okhttp3.ResponseBody under the code's made-up name; hands on to OkHttp.
package http;

import java.io.IOException;

public final class ResponseBody {
    private final okhttp3.ResponseBody body;

    public ResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public String string() throws IOException {
        return body.string();
    }
}
