/*
 * Builds a buf set and removes duplicates while elements are added. Each element goes into an
 * open-addressed hash table and is handed to the superclass's a only when no equal element is
 * already there. Once the table has been dropped, elements are handed over without checks, and
 * build relies on buf.D to remove duplicates from the collected array.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class ObjectSetBuilder extends stf {
    public int hashSum;
    public Object[] table;

    public ObjectSetBuilder(int i) {
        super(i);
    }

    @Override
    public final stf b(Object obj) {
        addElement(obj);
        return this;
    }

    public final void addAll(Iterable iterable) {
        iterable.getClass();
        if (this.table != null) {
            for (Object obj : iterable) {
                addElement(obj);
            }
            return;
        }
        c(iterable);
    }

    public final void addElement(Object obj) {
        obj.getClass();
        Object[] hashTable = this.table;
        // The table is kept only while buf.y(b) still fits within its length. Otherwise the table
        // is discarded, and duplicates are left for build to remove.
        if (hashTable != null && buf.y(this.b) <= hashTable.length) {
            int mask = hashTable.length - 1;
            int hashCode = obj.hashCode();
            int slot = nk9.r(hashCode);
            while (true) {
                int index = slot & mask;
                Object[] currentTable = this.table;
                Object existing = currentTable[index];
                if (existing == null) {
                    currentTable[index] = obj;
                    this.hashSum += hashCode;
                    a(obj);
                    return;
                } else {
                    if (existing.equals(obj)) {
                        return;
                    }
                    // This is linear probing: a collision moves to the next slot, wrapped by the
                    // mask. hashSum adds up the hash codes of inserted elements only.
                    slot = index + 1;
                }
            }
        } else {
            this.table = null;
            a(obj);
        }
    }

    public final buf build() {
        buf result;
        int size = this.b;
        if (size != 0) {
            if (size != 1) {
                if (this.table == null || buf.y(size) != this.table.length) {
                    int count = this.b;
                    result = buf.D(this.a, count);
                    this.b = result.size();
                } else {
                    int count = this.b;
                    Object[] elements = this.a;
                    int length = elements.length;
                    // The element array is trimmed when count is under three quarters of its
                    // length. For example, with length 16 the limit is 8 + 4 = 12, so 11 elements
                    // are copied into an array of length 11.
                    if (count < (length >> 1) + (length >> 2)) {
                        elements = Arrays.copyOf(elements, count);
                    }
                    Object[] hashTable = this.table;
                    result = new vuf(this.hashSum, hashTable.length - 1, this.b, elements, hashTable);
                }
                this.c = true;
                this.table = null;
                return result;
            }
            Object single = this.a[0];
            Objects.requireNonNull(single);
            return new zuf(single);
        }
        return vuf.K;
    }
}
