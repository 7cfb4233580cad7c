/*
 * An abstract set whose final size() always returns elementCount(), which subclasses supply; the
 * int constructor ignores its argument.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class CountedSet extends AbstractSet implements Set, CountMarker {
    public CountedSet() {
    }

    public CountedSet(int homogeneous) {
    }

    public abstract int elementCount();

    @Override
    public final int size() {
        return elementCount();
    }
}
