/*
 * Read-only list iterator over a BackingList, with a cursor between elements that runs from 0 to
 * the size captured at construction. next reads at the cursor and then advances; previous steps
 * back and then reads. add and set throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class BoundedListIterator extends ReadOnlyIteratorBase implements ListIterator {
    public final int size;
    public final BackingList list;
    public int cursor;

    public BoundedListIterator(BackingList backingList, int initialIndex) {
        super((byte) 5);
        int listSize = backingList.size();
        // The start index may equal the size, which puts the cursor after the last element; e.g. a
        // 3-element list accepts 0 through 3.
        if (initialIndex < 0 || initialIndex > listSize) {
            ResultMapper.throwIndexOutOfBounds(BundleParser.positionIndexMessage(initialIndex, listSize, "index"));
            throw null;
        }
        // The size is fixed here, so later changes to the list's length are not seen by hasNext.
        size = listSize;
        cursor = initialIndex;
        list = backingList;
    }

    public final Object elementAt(int i) {
        return list.get(i);
    }

    @Override
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return cursor < size;
    }

    @Override
    public final boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            return elementAt(cursor++);
        }
        MultiRoleAdapter.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return elementAt(--cursor);
        }
        MultiRoleAdapter.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // Yields -1 when the cursor is at 0.
        return cursor - 1;
    }

    @Override
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }
}
