/*
 * Wraps a ListIterator as a read-only view. Navigation and index queries go to the delegate, and
 * returned elements are cast to String, while add, set and remove throw
 * UnsupportedOperationException. A byte kind selects a branch in each method, but all three
 * branches shown behave the same. One constructor takes an iterator over a collection's item list
 * starting at a given index; the other sets only the kind and leaves delegate null.
 */
package unnamed;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {
    public final byte kind;
    /**
     * Null after the kind-only constructor, so any navigation or index call on such an instance
     * throws NullPointerException until it is assigned.
     */
    public ListIterator delegate;

    public StringListIterator(StringCollection collection, int index) {
        // The collection constructor fixes kind at 2, which reaches the default branch in every
        // method.
        this.kind = (byte) 2;
        this.delegate = collection.items.listIterator(index);
    }

    @Override
    public final void add(Object item) {
        // The String cast runs before the throw, so a non-String argument fails with
        // ClassCastException rather than UnsupportedOperationException.
        switch (this.kind) {
            case 0:
                String rawItem = (String) item;
                throw new UnsupportedOperationException();
            case 1:
                String unusedItem = (String) item;
                throw new UnsupportedOperationException();
            default:
                String filteredItem = (String) item;
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.delegate.hasNext();
            case 1:
                return this.delegate.hasNext();
            default:
                return this.delegate.hasNext();
        }
    }

    @Override
    public final boolean hasPrevious() {
        switch (this.kind) {
            case 0:
                return this.delegate.hasPrevious();
            case 1:
                return this.delegate.hasPrevious();
            default:
                return this.delegate.hasPrevious();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                Object rawNext = this.delegate.next();
                // A non-String element in the backing list fails here with ClassCastException
                // after the delegate has already advanced past it.
                return (String) rawNext;
            case 1:
                Object unusedNext = this.delegate.next();
                return (String) unusedNext;
            default:
                Object filteredNext = this.delegate.next();
                return (String) filteredNext;
        }
    }

    @Override
    public final int nextIndex() {
        switch (this.kind) {
            case 0:
                return this.delegate.nextIndex();
            case 1:
                return this.delegate.nextIndex();
            default:
                return this.delegate.nextIndex();
        }
    }

    @Override
    public final Object previous() {
        switch (this.kind) {
            case 0:
                Object rawPrevious = this.delegate.previous();
                return (String) rawPrevious;
            case 1:
                Object unusedPrevious = this.delegate.previous();
                return (String) unusedPrevious;
            default:
                Object filteredPrevious = this.delegate.previous();
                return (String) filteredPrevious;
        }
    }

    @Override
    public final int previousIndex() {
        switch (this.kind) {
            case 0:
                return this.delegate.previousIndex();
            case 1:
                return this.delegate.previousIndex();
            default:
                return this.delegate.previousIndex();
        }
    }

    @Override
    public final void remove() {
        // Removal is rejected for every kind, and so are add and set, so the backing list cannot
        // be modified through this iterator.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void set(Object item) {
        switch (this.kind) {
            case 0:
                String rawItem = (String) item;
                throw new UnsupportedOperationException();
            case 1:
                String unusedItem = (String) item;
                throw new UnsupportedOperationException();
            default:
                String filteredItem = (String) item;
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Leaves delegate unset; every method except add, remove and set needs it assigned first.
     */
    public StringListIterator(byte kind) {
        this.kind = kind;
    }
}
