/*
 * Holds one shared WeakHashMap whose entries can disappear once their keys are no longer strongly
 * reachable. WeakHashMap itself is not synchronized.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class WeakRegistry {
    public static final WeakHashMap map = new WeakHashMap<>();
}
