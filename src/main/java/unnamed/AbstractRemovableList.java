/*
 * Adapts a list to two abstract hooks: size() reports computeSize() and remove(int) delegates to
 * removeAt. Both bridges are final, so subclasses supply only the hooks.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractRemovableList extends AbstractList implements List, ListExtras {
    public AbstractRemovableList() {}

    public abstract int computeSize();

    public abstract Object removeAt(int index);

    @Override
    public final Object remove(int i) {
        return removeAt(i);
    }

    @Override
    public final int size() {
        return computeSize();
    }

    public AbstractRemovableList(int i) {}
}
