/*
 * Read-only view of a selection: its count, emptiness, an active flag and its key set.
 */
package unnamed;

import java.util.Set;

public interface Selection {
    int count();

    boolean isEmpty();

    boolean isActive();

    Set keys();
}
