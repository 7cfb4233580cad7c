/*
 * Reads a value from nested maps by following a list of string keys; setValue always throws
 * NotImplementedError.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MapPathResolver implements ItemHolder {
    public final Map data;

    public MapPathResolver(Map map) {
        this.data = map;
    }

    @Override
    public final Object getValue(List path) {
        Object current;
        Iterator iterator = path.iterator();
        current = this.data;
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            // Once a step lands on a non-map, current becomes null and stays null: {"a":3} with
            // path [a, b] gives null, and an empty path returns the whole map.
            if (!(current instanceof Map)) {
                current = null;
                continue;
            }

            current = ((Map) current).get(key);
        }

        return current;
    }

    @Override
    public final Object setValue(List list) {
        throw new kotlin.NotImplementedError("An operation is not implemented: Should not be implemented");
    }
}
