package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

/**
 * Room insert adapter of the events DAO (EventDao builds it with kind 2, the events table, as
 * WelredorInsertAdapter's variant 2; the boolean of the three-argument form is not used). The SQL and
 * the binding follow WelredorInsertAdapter's events variant: an id of 0 is stored as NULL so that
 * SQLite gives the row id, segments are one comma-separated text, properties a JSON object.
 */
public final class EntityInsertAdapter extends EntityInsertionAdapter<Object> {
    public final byte kind;

    public EntityInsertAdapter(RoomDatabase database, boolean unused, byte kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        if (kind != 2) {
            throw new IllegalStateException("EntityInsertAdapter kind " + kind);
        }
        return "INSERT OR ABORT INTO `events` (`id`,`userId`,`name`,`time`,`sessionId`,`visitId`,`segments`,`properties`,`welredorId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        SegmentEvent event = (SegmentEvent) entity;
        statement.bindLong(1, event.id);
        bindText(statement, 2, event.userId);
        bindText(statement, 3, event.name);
        Date time = event.time;
        if (time == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, time.getTime());
        }
        bindText(statement, 5, event.sessionId);
        bindText(statement, 6, event.visitId);
        List<?> segments = event.segments;
        statement.bindString(7, CollectionsKt.joinToString(segments, ",", "", "", -1, "...", null));
        Map<?, ?> properties = event.properties;
        statement.bindString(8, new org.json.JSONObject(properties).toString());
        bindText(statement, 9, event.welredorId);
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /** Inserts the entities in one statement each and returns their row ids. */
    public InsertedIds insertAndReturnIds(Object[] entities) {
        return new InsertedIds(insertAndReturnIdsList(Arrays.asList(entities)));
    }
}
