// Stand-in for okhttp3.MediaType under the code's made-up name; hands on to OkHttp.
package http;

import java.util.regex.Pattern;

public final class MediaType {
    public static final Pattern typeRegex = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
    public final okhttp3.MediaType type;

    public MediaType(okhttp3.MediaType type) {
        this.type = type;
    }
}
