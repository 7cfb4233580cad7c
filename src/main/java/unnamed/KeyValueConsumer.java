/*
 * A callback that takes a value and a Map together and returns no result.
 */
package unnamed;

import java.util.Map;

public interface KeyValueConsumer {
    void accept(Object value, Map map);
}
