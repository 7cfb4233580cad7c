/*
 * Runs a query string against the held database by wrapping it in a QueryLambda, passing that to
 * Preconditions2.runWithContext and casting the result to a List.
 */
package unnamed;

import java.util.List;

public final class ItemRepository {

    public final Database database;
    public final EventText settings;

    public ItemRepository(final Database database) {
        this.database = database;
        this.settings = new EventText((byte) 0);
    }

    public final List query(final String query) {
        return (List) Preconditions2.runWithContext(this.database, true, false, new QueryLambda(query, (byte) 11));
    }
}
