/*
 * A list view over delegate whose elements are read through an iterator that applies transformer.
 * Size, emptiness and range removal go straight to the delegate, so both lists always have the
 * same length.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class TransformingList extends AbstractSequentialList implements Serializable {
    public final List delegate;
    public final TransformFunction transformer;

    public TransformingList(List delegate, TransformFunction transformer) {
        // A null delegate throws NullPointerException here. transformer is not checked.
        delegate.getClass();
        this.delegate = delegate;
        this.transformer = transformer;
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final ListIterator listIterator(int index) {
        // Every element access that AbstractSequentialList builds on this iterator, such as get,
        // starts at the same index in the delegate.
        return new MappingListIterator2(this, this.delegate.listIterator(index), (byte) 1);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        // Clears that sublist of the delegate, so the removal changes the backing list. It works
        // only if the delegate supports clearing a subList.
        this.delegate.subList(fromIndex, toIndex).clear();
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
