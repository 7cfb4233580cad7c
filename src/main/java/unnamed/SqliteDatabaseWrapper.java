/*
 * ContentBase subclass that only passes its DatabaseHandle to the superclass constructor.
 */
package unnamed;

public final class SqliteDatabaseWrapper extends ContentBase {
    public SqliteDatabaseWrapper(DatabaseHandle database) {
        super(database);
    }
}
