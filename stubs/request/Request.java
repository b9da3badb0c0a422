// Stand-in for okhttp3.Request under the code's made-up name.
package request;

public final class Request {
    public final okhttp3.Request request;

    public Request(okhttp3.Request request) {
        this.request = request;
    }
}
