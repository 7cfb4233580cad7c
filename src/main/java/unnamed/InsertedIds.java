package unnamed;

import java.util.List;

/** The row ids that an insert into the events table gave, in the order of the inserted events. */
public final class InsertedIds {
    public final List<Long> ids;

    public InsertedIds(List<Long> ids) {
        this.ids = ids;
    }
}
