/*
 * Does one of two jobs depending on the constructor. Built with a String and a long, it parses a
 * token response into a CachedToken. Built with a long and a TransportContext, it stores that long
 * as the next request time for the context's row in a SQLite table. context holds the String or
 * the TransportContext, and each method casts it to its own type, so each instance suits only one
 * job.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.LinkedHashMap;
import kotlin.time.DurationUnit;

public final class TransportContextWriter implements ParamParser, DatabaseFunction {
    public final long delayMs;
    public final Object context;

    public TransportContextWriter(long l, TransportContext transportContext) {
        this.delayMs = l;
        this.context = transportContext;
    }

    public TransportContextWriter(String str, long l) {
        this.context = str;
        this.delayMs = l;
    }

    @Override
    public Object parseResponse(int statusCode, LinkedHashMap linkedHashMap, String responseBody) {
        String backendName = (String) this.context;
        // Any 2xx status is parsed; other statuses give null. expires_in is read as milliseconds,
        // defaulting to 0, and added to delayMs to get the expiry. Example: expires_in 3600000
        // with delayMs 1000 gives 3601000.
        if (statusCode / 100 == 2) {
            ResponseJson json = ChannelArgs.INSTANCE.parse(responseBody).asMap();
            TimeoutSpec timeoutConfig = TimeoutConfig.COMPANION;
            long timeout = SharedUtils.toDurationSaturated(json.get("expires_in").getLong(0L), DurationUnit.MILLISECONDS);
            return new CachedToken(backendName, json.get("token").getString(), TimeoutConfig.toMillis(timeout) + this.delayMs);
        }
        return null;
    }

    @Override
    public Object apply(Object database) {
        TransportContext transportContext = (TransportContext) this.context;
        SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) database;
        ContentValues values = new ContentValues();
        values.put("next_request_ms", Long.valueOf(this.delayMs));
        String str = transportContext.backendName;
        Priority priority = transportContext.priority;
        // Update first, then insert: if no row matches the backend name and priority, a new row is
        // inserted with both keys and the time.
        if (sqLiteDatabase.update("transport_contexts",
                values, "backend_name = ? and priority = ?", new String[]{str,
                        String.valueOf(PriorityMapper.toValue(priority))
                }) < 1) {
            values.put("backend_name", str);
            values.put("priority", Integer.valueOf(PriorityMapper.toValue(priority)));
            sqLiteDatabase.insert("transport_contexts", null, values);
        }
        return null;
    }
}
