/*
 * Fail-fast iterator over an IndexedHashMap's slots that returns keys when $id is 0 and values
 * otherwise, through the abstract getKeyAt and getValueAt. It saves the map's changeCounter and
 * checks it on each next and remove, so any change made elsewhere makes them throw. remove deletes
 * through the map and then adjusts the saved count and the cursor. nextIndex is -1 once iteration
 * has finished or if the map was empty.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;

public abstract class MapIterator implements Iterator {
    public final byte $id;

    public final AbstractMap map;
    public int expectedModCount;
    public int nextIndex;
    public int lastReturnedIndex;

    public MapIterator(IndexedHashMap indexedMap, byte b) {
        // The byte argument is ignored; this constructor always selects value mode.
        this.$id = 1;
        this.map = indexedMap;
        this.expectedModCount = indexedMap.changeCounter;
        // Starts at slot 0 unless the map is empty, in which case hasNext is false from the start.
        this.nextIndex = indexedMap.isEmpty() ? -1 : 0;
        this.lastReturnedIndex = -1;
    }

    public MapIterator(IndexedHashMap indexedMap) {
        this.$id = 0;
        this.map = indexedMap;
        this.expectedModCount = indexedMap.changeCounter;
        this.nextIndex = indexedMap.isEmpty() ? -1 : 0;
        this.lastReturnedIndex = -1;
    }

    public abstract Object getKeyAt(int i);

    public abstract Object getValueAt(int i);

    @Override
    public final boolean hasNext() {
        switch (this.$id) {
            case 0:
                return this.nextIndex >= 0;
            default:
                return this.nextIndex >= 0;
        }
    }

    @Override
    public final Object next() {
        Object result = null;
        switch (this.$id) {
            case 0: {
                IndexedHashMap indexedMap = (IndexedHashMap) this.map;
                if (indexedMap.changeCounter == this.expectedModCount) {
                    if (hasNext()) {
                        // Records the slot before advancing, so that remove knows which entry to
                        // delete.
                        result = getKeyAt(this.lastReturnedIndex = this.nextIndex);
                        int next = this.nextIndex + 1;
                        // Advances by one slot and sets -1 on reaching limit; e.g. with limit 3,
                        // slots 0, 1 and 2 are returned, and then nextIndex becomes -1.
                        this.nextIndex = next < indexedMap.limit ? next : -1;
                    } else {
                        // A call on a finished iterator goes to IteratorErrors.throwNoSuchElement;
                        // if that returns, the result is null.
                        IteratorErrors.throwNoSuchElement();
                    }
                } else {
                    Preconditions2.throwConcurrentModification();
                }
                return result;
            }
            default: {
                IndexedHashMap indexedMap2 = (IndexedHashMap) this.map;
                if (indexedMap2.changeCounter == this.expectedModCount) {
                    if (hasNext()) {
                        result = getValueAt(this.lastReturnedIndex = this.nextIndex);
                        int next = this.nextIndex + 1;
                        this.nextIndex = next < indexedMap2.limit ? next : -1;
                    } else {
                        IteratorErrors.throwNoSuchElement();
                    }
                } else {
                    Preconditions2.throwConcurrentModification();
                }
                return result;
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.$id) {
            case 0: {
                IndexedHashMap indexedMap = (IndexedHashMap) this.map;
                if (indexedMap.changeCounter == this.expectedModCount) {
                    int i = this.lastReturnedIndex;
                    if (i >= 0) {
                        // This iterator keeps working after the removal only if the map's remove
                        // raises changeCounter by exactly 32.
                        this.expectedModCount += 32;
                        Object sentinel = IndexedHashMap.SENTINEL;
                        indexedMap.remove(indexedMap.keyArray()[i]);
                        // Moves the cursor back one slot; if it was -1 it becomes -2, which still
                        // reads as finished. Clearing lastReturnedIndex makes a second remove
                        // without next fail.
                        this.nextIndex--;
                        this.lastReturnedIndex = -1;
                    } else {
                        Preconditions2.throwIllegalState("no calls to next() since the last call to remove()");
                    }
                } else {
                    Preconditions2.throwConcurrentModification();
                }
                return;
            }
            default: {
                IndexedHashMap indexedMap2 = (IndexedHashMap) this.map;
                if (indexedMap2.changeCounter == this.expectedModCount) {
                    // Value mode checks the precondition through ComposeHelpers.checkState before
                    // touching the count, where key mode uses an explicit branch.
                    ComposeHelpers.checkState("no calls to next() since the last call to remove()", this.lastReturnedIndex >= 0);
                    this.expectedModCount += 32;
                    int i2 = this.lastReturnedIndex;
                    indexedMap2.remove(indexedMap2.keyArray()[i2]);
                    this.nextIndex--;
                    this.lastReturnedIndex = -1;
                } else {
                    Preconditions2.throwConcurrentModification();
                }
                return;
            }
        }
    }
}
