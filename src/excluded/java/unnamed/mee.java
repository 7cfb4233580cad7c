/*
 * Serves as a read-only, random-access List base that builds contains, indexOf, equals, hashCode,
 * iteration, array copying and sublists on the subclass's size and get. The index-based add,
 * addAll, remove and set throw UnsupportedOperationException. Every empty list returns the shared
 * iterator e. subList returns this list, the empty list cie.v or a kde view.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class mee extends nae implements List, RandomAccess {
    /**
     * Iterator over cie.v starting at position 0, returned by listIterator for every empty list.
     */
    public static final wce e;

    static {
        e = new wce(cie.v, 0);
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object element) {
        return this.indexOf(element) >= 0;
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }

        if(!(other instanceof List)) {
            return false;
        }

        // Sizes are compared first, so lists of unequal size return false without reading any
        // element.
        List list = (List)other;
        int size = this.size();
        if(size == list.size()) {
            // A RandomAccess list is compared index by index; any other list is walked with two
            // iterators in step.
            if(list instanceof RandomAccess) {
                for(int index = 0; index < size; ++index) {
                    Object element = this.get(index);
                    Object otherElement = list.get(index);
                    if(element != otherElement && (element == null || !element.equals(otherElement))) {
                        return false;
                    }
                }

                return true;
            }

            wce elements = this.listIterator(0);
            Iterator otherElements = list.iterator();
            while(true) {
                if(!elements.hasNext()) {
                    return !otherElements.hasNext();
                }

                if(!otherElements.hasNext()) {
                    return false;
                }

                Object element = elements.next();
                Object otherElement = otherElements.next();
                if(element == otherElement) {
                    continue;
                }

                if(element == null) {
                    return false;
                }

                if(element.equals(otherElement)) {
                    continue;
                }

                return false;
            }
        }

        return false;
    }

    @Override
    public int f(Object[] array) {
        int size = this.size();
        int index;
        for(index = 0; index < size; ++index) {
            array[index] = this.get(index);
        }

        return size;
    }

    @Override
    public final int hashCode() {
        int size = this.size();
        int hash = 1;
        int index;
        for(index = 0; index < size; ++index) {
            // Uses the same multiplier-31 formula as List.hashCode; for example, [a, b] gives (31
            // + a.hashCode()) * 31 + b.hashCode().
            hash = hash * 0x1F + this.get(index).hashCode();
        }

        return hash;
    }

    @Override
    public final int indexOf(Object element) {
        // A null argument returns -1 without scanning, as it does in lastIndexOf.
        if(element == null) {
            return -1;
        }

        int size = this.size();
        int index;
        for(index = 0; index < size; ++index) {
            if(element.equals(this.get(index))) {
                return index;
            }
        }

        return -1;
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if(element == null) {
            return -1;
        }

        int index;
        for(index = this.size() - 1; index >= 0; --index) {
            if(element.equals(this.get(index))) {
                return index;
            }
        }

        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return this.listIterator(0);
    }

    @Override
    public mee subList(int fromIndex, int toIndex) {
        in9.q(fromIndex, toIndex, this.size());
        int length = toIndex - fromIndex;
        // A full-length range returns this list itself and an empty range returns cie.v. For
        // example, subList(2, 5) on a list of 10 gives a kde of 3 elements starting at 2.
        if(length == this.size()) {
            return this;
        }

        if(length == 0) {
            return cie.v;
        }

        return new kde(this, fromIndex, length);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final wce listIterator(int index) {
        in9.o(index, this.size());
        return this.isEmpty() ? mee.e : new wce(this, index);
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }
}
