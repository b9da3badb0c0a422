// Stand-in for a string okhttp3.RequestBody under the code's made-up name.
package http;

public final class TextBody extends RequestBody {
    public TextBody(okhttp3.RequestBody body) {
        super(body);
    }
}
