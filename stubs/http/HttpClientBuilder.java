// Stand-in for okhttp3.OkHttpClient.Builder under the code's made-up name; hands on to OkHttp.
package http;

import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

public final class HttpClientBuilder {
    public final OkHttpClient.Builder builder;
    public DiskCache cache;

    public HttpClientBuilder() {
        this(new OkHttpClient.Builder());
    }

    HttpClientBuilder(OkHttpClient.Builder builder) {
        this.builder = builder;
    }

    public HttpClientBuilder connectTimeout(long amount, TimeUnit unit) {
        builder.connectTimeout(amount, unit);
        return this;
    }

    public HttpClientBuilder readTimeout(long amount, TimeUnit unit) {
        builder.readTimeout(amount, unit);
        return this;
    }

    public HttpClientBuilder writeTimeout(long amount, TimeUnit unit) {
        builder.writeTimeout(amount, unit);
        return this;
    }

    public HttpClientBuilder callTimeout(long amount, TimeUnit unit) {
        builder.callTimeout(amount, unit);
        return this;
    }
}
