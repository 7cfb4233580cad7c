/*
 * Keeps a read-only view of the given map, so later changes to that map still show through.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class UnmodifiableMapHolder implements Factory2 {
    public final Map fieldMap;

    public UnmodifiableMapHolder(LinkedHashMap map) {
        this.fieldMap = Collections.unmodifiableMap(map);
    }
}
