/*
 * Iterates read-only over one of several source shapes chosen by a kind byte. The shapes are a
 * sized list, an object array, a SparseArrayBuffer's names, an indexed collection, or byte, int,
 * long or short arrays whose elements come back boxed. One position field is the cursor for every
 * kind; it counts up from zero, except for kind 2, which starts at the buffer's element count and
 * counts down. Both hasNext and next switch on kind, so the cast applied to source must agree with
 * the kind chosen at construction.
 */
package unnamed;

import java.util.Iterator;

public class MultiKindIterator implements Iterator, MapMarker {
    public final Object source;
    /**
     * 0 is a sized list, 1 an Object[], 2 a SparseArrayBuffer, 3 an indexed collection, 4 a
     * byte[], 5 an int[], 6 a long[], and any other value a short[].
     */
    public final byte kind;
    /**
     * For the ascending kinds, this is the index of the next element; for kind 2, it is the number
     * of names still to return.
     */
    public int position;

    /**
     * Kind and source are stored unchecked, so a mismatched pair fails later with a
     * ClassCastException. Kind 2 through this constructor leaves position at 0, so hasNext is
     * false at once.
     */
    public MultiKindIterator(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        switch(this.kind) {
            case 0:
                return this.position < ((SizedList)this.source).getSize();
            case 1:
                return this.position < ((Object[])this.source).length;
            case 2:
                // With three names, position runs 3, 2, 1, and iteration stops at 0.
                return this.position > 0;
            case 3:
                return this.position < ((IndexedCollection)this.source).count();
            case 4:
                return this.position < ((byte[])this.source).length;
            case 5:
                return this.position < ((int[])this.source).length;
            case 6:
                return this.position < ((long[])this.source).length;
            default:
                return this.position < ((short[])this.source).length;
        }
    }

    @Override
    public final Object next() {
        switch(this.kind) {
            case 0:
                Object value = null;
                // Past the end the list is not read; the no-such-element helper is called instead.
                if (this.hasNext()) {
                    value = ((SizedList)this.source).get(this.position++);
                } else {
                    MultiRoleAdapter.throwNoSuchElement();
                }

                return value;
            case 1:
                try {
                    value = ((Object[])this.source)[this.position++];
                } catch (ArrayIndexOutOfBoundsException exception) {
                    // The index was already incremented before the failed read, so it is stepped
                    // back and position stays at the array length.
                    this.position--;
                    MultiRoleAdapter.throwNoSuchElementWithMessage(exception.getMessage());
                    return null;
                }

                return value;
            case 2:
                // counts down the remaining names and reads them front to back
                SparseArrayBuffer buffer = (SparseArrayBuffer)this.source;
                // With elementCount 3 and position 3, successive calls read names[0], names[1] and
                // names[2]. The post-decrement lowers position after the offset is computed, and
                // this case does not check hasNext first.
                int offset = buffer.elementCount - this.position--;
                return buffer.names[offset];
            case 3:
                // There is no bounds check here; an out-of-range position is left to elementAt.
                return ((IndexedCollection)this.source).elementAt(this.position++);
            case 4:
                if (this.position < ((byte[])this.source).length) {
                    byte[] array = (byte[])this.source;
                    byte container = array[this.position++];
                    // Primitive values are wrapped because next returns Object. On overrun, the
                    // message passed on is the failing position.
                    return new ByteBox(container);
                } else {
                    MultiRoleAdapter.throwNoSuchElementWithMessage(String.valueOf(this.position));
                    return null;
                }
            case 5:
                if (this.position < ((int[])this.source).length) {
                    int[] array1 = (int[])this.source;
                    int container3 = array1[this.position++];
                    return new IntWrapper(container3);
                } else {
                    MultiRoleAdapter.throwNoSuchElementWithMessage(String.valueOf(this.position));
                    return null;
                }
            case 6:
                if (this.position < ((long[])this.source).length) {
                    long[] array2 = (long[])this.source;
                    long container5 = array2[this.position++];
                    return new LongWrapper(container5);
                } else {
                    MultiRoleAdapter.throwNoSuchElementWithMessage(String.valueOf(this.position));
                    return null;
                }
            default:
                if (this.position < ((short[])this.source).length) {
                    short[] array3 = (short[])this.source;
                    short container7 = array3[this.position++];
                    return new ShortBox(container7);
                } else {
                    MultiRoleAdapter.throwNoSuchElementWithMessage(String.valueOf(this.position));
                    return null;
                }
        }
    }

    @Override
    public final void remove() {
        switch(this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 3:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 4:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 5:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 6:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public MultiKindIterator(Object[] arrays) {
        this.kind = 1;
        // A null array fails here at getClass, not later during iteration.
        arrays.getClass();
        this.source = arrays;
    }

    public MultiKindIterator(SparseArrayBuffer buffer) {
        this.kind = 2;
        this.source = buffer;
        // Starting at the count lets the countdown in next cover every name.
        this.position = buffer.elementCount;
    }
}
