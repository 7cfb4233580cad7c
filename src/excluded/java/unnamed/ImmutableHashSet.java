/*
 * Implements an immutable set that stores its members twice. The elements array keeps their order
 * for copying and iteration. An open-addressed hashTable answers membership tests. The hash code
 * is supplied by the caller, not computed from the contents.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableHashSet extends buf {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * EMPTY shares one zero-length array for both tables; contains checks the table length first,
     * so probing never indexes it.
     */
    public static final ImmutableHashSet EMPTY = new ImmutableHashSet(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);

    public final transient Object[] elements;
    public final transient int hashCodeValue;
    public final transient Object[] hashTable;
    public final transient int hashMask;
    public final transient int size;

    /**
     * hashMask is ANDed with a hash to pick a slot, so it must stay below hashTable.length. The
     * table needs at least one null slot, or a probe for a missing element would loop forever.
     */
    public ImmutableHashSet(int hashCodeValue, int hashMask, int size, Object[] elements, Object[] hashTable) {
        this.elements = elements;
        this.hashCodeValue = hashCodeValue;
        this.hashTable = hashTable;
        this.hashMask = hashMask;
        this.size = size;
    }

    @Override
    public final Bound A() {
        return Bound.A(this.elements, this.size);
    }

    @Override
    public final boolean contains(Object obj) {
        Object[] table;
        // null is never a member, and null also marks empty slots in the table.
        if (obj != null && (table = this.hashTable).length != 0) {
            // Linear probing until the element or an empty slot is found
            for (int hashOf = ComposeSportUtils.hashOf(obj); ; hashOf++) {
                // The mask wraps the probe: with mask 7, a hash of 7 checks slots 7, 0, 1 and so
                // on.
                int i = this.hashMask & hashOf;
                Object candidate = table[i];
                if (candidate == null) {
                    return false;
                }
                if (candidate.equals(obj)) {
                    return true;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public final int f(Object[] dest, int offset) {
        Object[] source = this.elements;
        int count = this.size;
        // Copies only the first size entries, so elements may be longer than size; offset 2 with 3
        // elements returns 5, the next free index.
        System.arraycopy(source, 0, dest, offset, count);
        return offset + count;
    }

    @Override
    public final int hashCode() {
        return this.hashCodeValue;
    }

    @Override
    public final int i() {
        return this.size;
    }

    @Override
    public final Iterator iterator() {
        // Both iterator and p start a list iterator at index 0 of m().
        return m().listIterator(0);
    }

    @Override
    public final int l() {
        return 0;
    }

    @Override
    public final AbstractListIteratorBase p() {
        return m().listIterator(0);
    }

    @Override
    public final boolean s() {
        return false;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object[] x() {
        return this.elements;
    }
}
