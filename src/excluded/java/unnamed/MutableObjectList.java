/*
 * Random-access list over an Object array, where the first count slots hold elements and the rest
 * is spare capacity. Every mutator calls ensureMutable first, then checks the index, shifts or
 * grows the array, and bumps modCount. The shared EMPTY instance is built with isMutable false,
 * and copyWithCapacity returns a copy with isMutable true.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class MutableObjectList extends GuardedList implements RandomAccess {
    public static final MutableObjectList EMPTY = new MutableObjectList(new Object[0], 0, false);
    public Object[] elements;
    public int count;

    @Override
    public final void add(int index, Object element) {
        this.ensureMutable();
        // Inserting at index == count is allowed and appends, while get, set and remove go through
        // checkIndex, which rejects count itself.
        if (index < 0 || index > this.count) {
            IndexErrors.throwOutOfBounds(StringHelpers.newBuilderFromThreeParts(index, "Index:", ", Size:"), this.count);
            return;
        }
        // When the array is full it is replaced, and the old contents are copied around the gap in
        // two arraycopy calls, so no separate shift is needed.
        if (this.count == this.elements.length) {
            Object[] oldElements = this.elements;
            Object[] grown = new Object[StringHelpers.scaleAndOffset(oldElements.length, 3, 2, 1)];
            System.arraycopy(oldElements, 0, grown, 0, index);
            System.arraycopy(this.elements, index, grown, index + 1, this.count - index);
            this.elements = grown;
        }
        else {
            Object[] current = this.elements;
            System.arraycopy(current, index, current, index + 1, this.count - index);
        }
        this.elements[index] = element;
        ++this.count;
        modCount++;
    }

    @Override
    public final Object get(int index) {
        this.checkIndex(index);
        return this.elements[index];
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= this.count) {
            IndexErrors.throwOutOfBounds(StringHelpers.newBuilderFromThreeParts(index, "Index:", ", Size:"), this.count);
        }
    }

    public final MutableObjectList copyWithCapacity(int capacity) {
        // The new capacity must hold the current elements, so count 5 with capacity 4 is rejected.
        if (capacity < this.count) {
            OtherUtils.throwIllegalArgument();
            return null;
        }
        Object[] copy = Arrays.copyOf(this.elements, capacity);
        return new MutableObjectList(copy, this.count, true);
    }

    @Override
    public final Object remove(int index) {
        this.ensureMutable();
        this.checkIndex(index);
        Object[] current = this.elements;
        Object removed = current[index];
        // Removing the last element needs no shift, and only count drops.
        if (index < this.count - 1) {
            System.arraycopy(current, index + 1, current, index, this.count - index - 1);
        }
        --this.count;
        modCount++;
        return removed;
    }

    @Override
    public final Object set(int index, Object element) {
        this.ensureMutable();
        this.checkIndex(index);
        Object previous = this.elements[index];
        this.elements[index] = element;
        modCount++;
        return previous;
    }

    @Override
    public final int size() {
        return this.count;
    }

    public MutableObjectList(Object[] elements, int count, boolean isMutable) {
        this.isMutable = isMutable;
        this.elements = elements;
        this.count = count;
    }

    @Override
    public final boolean add(Object element) {
        this.ensureMutable();
        if (this.count == this.elements.length) {
            // Grows by half plus one, so a full array of 4 becomes 4 * 3 / 2 + 1 = 7 slots and an
            // empty array becomes 1.
            Object[] grown = Arrays.copyOf(this.elements, this.count * 3 / 2 + 1);
            this.elements = grown;
        }
        Object[] current = this.elements;
        int position = this.count;
        this.count = position + 1;
        current[position] = element;
        ++modCount;
        return true;
    }
}
