package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room delete adapter of the events DAO (EventDao builds it with kind 0 and keeps it as eventAdapter).
 * No DAO method that uses it is in the tree, so its statement is not shown: it is written as the
 * plainest one over the events table's key, deleting the given event by its id.
 */
public final class EntityAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final byte kind;

    public EntityAdapter(RoomDatabase database, byte kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        if (kind != 0) {
            throw new IllegalStateException("EntityAdapter kind " + kind);
        }
        return "DELETE FROM `events` WHERE `id` = ?";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        statement.bindLong(1, ((SegmentEvent) entity).id);
    }
}
