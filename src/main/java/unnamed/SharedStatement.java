package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The events DAO's reused statements (Room's SharedSQLiteStatement; the kind picks the SQL). The
 * generated SQL is not in the tree: these are written from the events table's columns (the insert
 * adapter's column list) and from how EventDao binds them: 3 counts the rows, 4 sets an event's
 * Welredor id and time (bound: welredorId, time, id), 5 deletes the oldest rows (bound: how many), 6 deletes one user's rows (bound: the user id).
 */
public final class SharedStatement extends SharedSQLiteStatement {
    public final byte kind;

    public SharedStatement(RoomDatabase database, byte kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 3:
                return "SELECT count(*) FROM events";
            case 4:
                return "UPDATE events SET welredorId = ?, time = ? WHERE id = ?";
            case 5:
                return "DELETE FROM events WHERE id IN (SELECT id FROM events ORDER BY time ASC LIMIT ?)";
            case 6:
                return "DELETE FROM events WHERE userId = ?";
            default:
                throw new IllegalStateException("SharedStatement kind " + kind);
        }
    }
}
