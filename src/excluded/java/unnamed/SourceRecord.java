/*
 * Abstract base that sets a UUID, a Parameters source and an insertion-ordered id set once in the
 * constructor, keeping the given set itself.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

public abstract class SourceRecord {
    public final UUID uuid;
    public final Parameters source;

    public final LinkedHashSet ids;

    public SourceRecord(UUID uuid, Parameters parameters, LinkedHashSet ids) {
        this.uuid = uuid;
        this.source = parameters;
        this.ids = ids;
    }
}
