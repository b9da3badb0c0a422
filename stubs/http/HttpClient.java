// Stand-in for okhttp3.OkHttpClient under the code's made-up name; hands on to OkHttp.
package http;

import okhttp3.OkHttpClient;

public final class HttpClient {
    public final OkHttpClient client;

    public HttpClient() {
        this(new HttpClientBuilder());
    }

    public HttpClient(HttpClientBuilder builder) {
        if (builder.cache != null) {
            builder.builder.cache(builder.cache.cache);
        }
        this.client = builder.builder.build();
    }

    public HttpClientBuilder newBuilder() {
        return new HttpClientBuilder(client.newBuilder());
    }
}
