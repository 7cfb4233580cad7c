/*
 * Iterates a SingletonCollection that yields at most one value. hasNext stays true until next has
 * been called once. Both next and remove compare the collection's current mod count with the one
 * captured at construction, and throw ConcurrentModificationException on a mismatch.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class ModCountIterator implements Iterator {
    public boolean exhausted;
    public final SingletonCollection collection;
    public final int expectedModCount;

    public ModCountIterator(SingletonCollection collection) {
        this.collection = collection;
        this.expectedModCount = SingletonCollection.initialModCount(collection);
    }

    public final void checkForComodification() {
        SingletonCollection collection = this.collection;
        if (SingletonCollection.currentModCount(collection) != this.expectedModCount) {
            throw new ConcurrentModificationException("ModCount: " + SingletonCollection.reportedModCount(collection) + "; expected: " + this.expectedModCount);
        }
    }

    @Override
    public final boolean hasNext() {
        return !this.exhausted;
    }

    @Override
    public final Object next() {
        if (this.exhausted) {
            MultiRoleAdapter.throwNoSuchElement();
            return null;
        }
        // The flag is set before the check, so a comodification failure still leaves the iterator
        // exhausted.
        this.exhausted = true;
        checkForComodification();
        return this.collection.value;
    }

    @Override
    public final void remove() {
        checkForComodification();
        this.collection.clear();
    }
}
