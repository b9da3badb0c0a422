/*
 * Holds the state of one exchange and routes failures and response-header reads through it. Its
 * two constructors fill the same fields with different types. The first stores an HttpCall, an
 * ExchangeFinder and a Y5.d codec, which callDone, readResponseHeaders and trackFailure use; the
 * second stores l2 objects, which b and dispatchToStream use. The casts in each method assume the
 * fields came from the matching constructor. Failures from callDone and readResponseHeaders go
 * into trackFailure, which marks the connection under its lock.
 */
package app.net.call;

import T5.F_2;

import a6.G_2;

import java.io.IOException;

import l2.o_2;
import kotlin.jvm.internal.Intrinsics;

public final class CallExchange implements n2.d {
    public Object eventListener;
    public Object finder;
    public final Object codec;
    public final Object connection;
    public final Object call;

    public boolean finished;

    public CallExchange(HttpCall call, ExchangeFinder finder, Y5.d codec) {
        T5.b_2 eventListener = T5.b_2.d;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(finder, "finder");
        this.call = call;
        this.eventListener = eventListener;
        this.finder = finder;
        this.codec = codec;
        // Cached once here; trackFailure instead asks the codec again through g().
        this.connection = codec.g();
    }

    public CallExchange(l2.e_2 connectionManager, k2.c_2 connectionInfo, l2.a_2 connectionKey) {
        this.codec = connectionManager;
        this.eventListener = null;
        this.finder = null;
        this.finished = false;
        this.connection = connectionInfo;
        this.call = connectionKey;
    }

    /**
     * A non-null exception is recorded first, and then the call decides the outcome through
     * exitExchange. The flags go there in response, request order, the reverse of this method's
     * parameters.
     */
    public IOException callDone(boolean requestDone, boolean responseDone, IOException e) {
        if (e != null) {
            trackFailure(e);
        }
        T5.b_2 eventListener = (T5.b_2) this.eventListener;
        HttpCall call = (HttpCall) this.call;
        if (responseDone) {
            if (e != null) {
                eventListener.getClass();
                Intrinsics.checkNotNullParameter(call, "call");
            } else {
                eventListener.getClass();
                Intrinsics.checkNotNullParameter(call, "call");
            }
        }
        if (requestDone) {
            if (e != null) {
                eventListener.getClass();
                Intrinsics.checkNotNullParameter(call, "call");
            } else {
                eventListener.getClass();
                Intrinsics.checkNotNullParameter(call, "call");
            }
        }
        return call.exitExchange(this, responseDone, requestDone, e);
    }

    @Override
    public void b(j2.b_2 event) {
        ((l2.e_2) codec).D.post(new D.f_2(this, event, 29, false));
    }

    public F_2 readResponseHeaders(boolean expectContinue) {
        try {
            try {
                // lets the IOException catch compile; the codec may throw it undeclared
                if (false) {
                    throw (IOException) null;
                }
                F_2 readResponseHeaders = ((Y5.d) codec).e(expectContinue);
                if (readResponseHeaders != null) {
                    // Back-reference from the returned object to this exchange; a null result is
                    // returned without it.
                    readResponseHeaders.m = this;
                }
                return readResponseHeaders;
            } catch (IOException e) {
                ((T5.b_2) eventListener).getClass();
                Intrinsics.checkNotNullParameter((HttpCall) call, "call");
                // The failure is recorded before rethrowing, so the finder and the connection
                // counters see it even though the caller also gets the exception.
                trackFailure(e);
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public void trackFailure(IOException e) {
        ((ExchangeFinder) this.finder).onFailure(e);
        RealConnection connection = ((Y5.d) codec).g();
        HttpCall call = (HttpCall) this.call;
        // Counters change under the connection's monitor, so concurrent failures on one connection
        // cannot lose increments.
        synchronized (connection) {
            Intrinsics.checkNotNullParameter(call, "call");
            if (e instanceof G_2) {
                // One refused stream is tolerated: the first sets refusedStreamCount to 1 and
                // changes nothing else. The second makes it 2, stops new exchanges and counts a
                // route failure.
                if (((G_2) e).b == a6.c_2.REFUSED_STREAM) {
                    if (++connection.refusedStreamCount > 1) {
                        connection.noNewExchanges = true;
                        connection.routeFailureCount++;
                    }
                } else if (((G_2) e).b != a6.c_2.CANCEL || !call.canceled) {
                    connection.noNewExchanges = true;
                    connection.routeFailureCount++;
                }
            } else if (connection.route == null || e instanceof a6.a_2) {
                connection.noNewExchanges = true;
                if (connection.successCount == 0) {
                    RealConnection.connectFailed(call.client, connection.routeForFailure, e);
                    connection.routeFailureCount++;
                }
            }
        }
    }

    public void dispatchToStream(j2.b_2 event) {
        // A key with no record drops the event without notice.
        o_2 connectionRecord = (o_2) ((l2.e_2) codec).z.get((l2.a_2) call);
        if (connectionRecord != null) {
            connectionRecord.m(event);
        }
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts any
        // Throwable here; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
