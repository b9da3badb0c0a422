/*
 * A single shared interceptor that checks and updates the HttpCall's state for each chain passed
 * to a. It then gets a codec from the call's ExchangeFinder, wraps it in a CallExchange, attaches
 * that to the call and continues the chain with it. The state checks and flag updates run under
 * the call's monitor. Connection failures are reported to the finder and surface as
 * RouteException.
 */
package app.net.call;

import T5.B_2;
import T5.G_2;
import T5.w_2;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectInterceptor implements w_2 {
    public static final ConnectInterceptor INSTANCE = new ConnectInterceptor();

    @Override
    public final G_2 a(Y5.f_2 chain) {
        try {
            Y5.d newCodec;
            CallExchange exchange;
            HttpCall httpCall = chain.b;
            httpCall.getClass();
            synchronized (httpCall) {
                if (!httpCall.released) {
                    throw new IllegalStateException("released".toString());
                }
                // Either flag already being true fails here; after a pass through this method both
                // are true, so the same call cannot pass again while they stay set.
                if (!(!httpCall.responseDone)) {
                    throw new IllegalStateException("Check failed.".toString());
                }
                if (!(!httpCall.requestDone)) {
                    throw new IllegalStateException("Check failed.".toString());
                }
            }
            ExchangeFinder exchangeFinder = httpCall.finder;
            if (exchangeFinder != null) {
                B_2 client = httpCall.client;
                Intrinsics.checkNotNullParameter(client, "client");
                try {
                    // lets the IOException catch compile; the calls may throw it undeclared
                    if (false) {
                        throw (IOException) null;
                    }
                    // The last argument is true whenever chain.f.d_2 is anything other than the
                    // exact string "GET".
                    newCodec = exchangeFinder.find(chain.g_2, chain.h, chain.i, client.R, client.v, !Intrinsics.areEqual((String) chain.f.d_2, "GET")).newCodec(client, chain);
                } catch (RouteException e) {
                    exchangeFinder.onFailure(e.lastConnectException);
                    throw e;
                } catch (IOException e2) {
                    exchangeFinder.onFailure(e2);
                    throw new RouteException(e2);
                }
                exchange = new CallExchange(httpCall, exchangeFinder, newCodec);
                // Both fields get the same exchange before the cancel check, so a canceled call
                // still has it attached when the IOException below is thrown.
                httpCall.interceptorScopedExchange = exchange;
                httpCall.exchange = exchange;
                synchronized (httpCall) {
                    httpCall.requestDone = true;
                    httpCall.responseDone = true;
                }
                if (httpCall.canceled) {
                    throw new IOException("Canceled");
                }
                return Y5.f_2.a(chain, 0, exchange, null, 61).b(chain.f);
            }
            // A null finder ends here with a NullPointerException.
            Intrinsics.throwJavaNpe();
            throw null;
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, checked or not, without a throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
