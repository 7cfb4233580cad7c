/*
 * Abstract base for random-access mutable lists; it passes false to its superclass constructor.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomAccessList2 extends BaseMutableList implements RandomAccess, ListMarker {
    protected AbstractRandomAccessList2() {
        super(false);
    }
}
