package unnamed;

/** The database a SqliteDatabaseWrapper wraps. */
public interface DatabaseHandle {
}
