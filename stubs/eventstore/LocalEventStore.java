// Stand-in for a library internal (Google datatransport) with the called members only.
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import healthmetrics.DropReason;
import queries.QueryFunction;
import storage.StoreFunction;

public class LocalEventStore implements MetricsStore, EventStoreApi {
    public final Clock clock;
    public final Config config;
    private final SQLiteDatabase database;

    public LocalEventStore(SQLiteDatabase database, Clock clock, Config config) {
        this.database = database;
        this.clock = clock;
        this.config = config;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /**
     * Does nothing in this stub; datatransport's event store adds the count to its table of
     * dropped events.
     */
    public void recordDroppedEvents(long count, DropReason reason, String logSource) {
    }

    public Object runInTransaction(QueryFunction function) {
        database.beginTransaction();
        try {
            Object result = function.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    public static Object readCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The store's clock. */
    public interface Clock {
        long getTime();
    }

    /** The store's settings. */
    public static class Config {
        public long eventCleanUpAge;
    }
}

