/*
 * Collects non-null objects in a growable array, with count marking the slots in use. Every write
 * goes through ensureCapacity, which grows the array or, if it is marked shared, clones it first.
 * addAll reserves room for a Collection up front and bulk-copies when the source is a
 * CopyableCollection; otherwise it appends one by one.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class ObjectArrayBuilder {
    public Object[] items;
    public int count;
    // Set when the array is shared elsewhere and must be copied before the next write.
    public boolean shared;

    public ObjectArrayBuilder(int capacity) {
        this.items = new Object[capacity];
        this.count = 0;
    }

    // Grows by about half, or to the next power of two when that is not enough; clamps on overflow.
    public static int newCapacity(int old, int min) {
        // With old 10 and min 11 this gives 16. With old 0 and min 5 it gives 1, so the branch
        // below sets highestOneBit(4) * 2 = 8.
        int cap = old + (old >> 1) + 1;
        if (cap < min) {
            int highest = Integer.highestOneBit(min - 1);
            cap = highest + highest;
        }
        if (cap < 0) cap = Integer.MAX_VALUE;
        return cap;
    }

    public final void add(Object elem) {
        // A null element throws NullPointerException before count changes.
        elem.getClass();
        ensureCapacity(this.count + 1);
        this.items[this.count++] = elem;
    }

    public ObjectArrayBuilder append(Object elem) {
        add(elem);
        return this;
    }

    public final void addAll(Iterable elements) {
        if (elements instanceof Collection) {
            Collection collection = (Collection) elements;
            ensureCapacity(this.count + collection.size());
            if (collection instanceof CopyableCollection) {
                // copyTo returns the new count and relies on the room reserved just above.
                this.count = ((CopyableCollection) collection).copyTo(this.items, this.count);
                return;
            }
        }
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            append(it.next());
        }
    }

    public final void ensureCapacity(int min) {
        Object[] arr = this.items;
        int cap = arr.length;
        if (cap < min) {
            // The copy is a fresh array, so it is no longer shared.
            this.items = Arrays.copyOf(arr, newCapacity(cap, min));
            this.shared = false;
        } else if (this.shared) {
            this.items = (Object[]) arr.clone();
            this.shared = false;
        }
    }
}
