// Stand-in for OkHttp's call (RealCall) under the code's made-up name; hands on to OkHttp.
package app.net.call;

import http.HttpClient;
import http.ResponseBody;
import java.io.IOException;
import request.Request;

public final class HttpCall {
    private final HttpClient client;
    private final Request request;

    public HttpCall(HttpClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    public Response execute() throws IOException {
        return new Response(client.client.newCall(request.request).execute());
    }

    /** The response: its body is read once, as text. */
    public static final class Response {
        public final ResponseBody body;

        Response(okhttp3.Response response) {
            this.body = new ResponseBody(response.body());
        }
    }
}
