/*
 * Holds a single ConcurrentHashMap of callbacks for concurrent lookup and registration.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CallbackRegistry {
    public final ConcurrentHashMap callbacks = new ConcurrentHashMap<>();
}
