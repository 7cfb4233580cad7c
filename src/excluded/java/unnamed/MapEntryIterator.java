/*
 * Iterates a map that keeps some entries at list positions and the rest in a second map; kind 0
 * reads a k9b through e and then the entrySet of i, and any other kind reads an l9b through d and
 * then the entrySet of e. next() returns the list positions in order and then entries from an
 * entrySet iterator made on first need, and remove() acts on the last returned entry through
 * whichever side it came from.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator {
    public Iterator delegate;
    /**
     * Set by next() and cleared by remove(), so each returned entry can be removed at most once.
     */
    public boolean canRemove;
    /**
     * Starts at -1 so the first next() moves to position 0; it keeps counting past the end of the
     * list once the entrySet iterator takes over.
     */
    public int index;
    public final byte kind;
    public final AbstractMap map;

    public MapEntryIterator(AbstractMap abstractMap, byte b) {
        this.kind = b;
        this.map = abstractMap;
        this.index = -1;
    }

    public final Iterator getDelegateIterator() {
        Iterator iterator;
        byte b = this.kind;
        AbstractMap abstractMap = this.map;
        switch (b) {
            case 0:
                // The entrySet iterator is created only on first need and then reused, so its
                // position survives between calls.
                if (this.delegate == null) {
                    this.delegate = ((k9b) abstractMap).i.entrySet().iterator();
                }
                iterator = this.delegate;
                return iterator;
            default:
                if (this.delegate == null) {
                    this.delegate = ((l9b) abstractMap).e.entrySet().iterator();
                }
                iterator = this.delegate;
                return iterator;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int i;
        int i2;
        byte b = this.kind;
        AbstractMap abstractMap = this.map;
        switch (b) {
            case 0:
                if (this.index + 1 < ((k9b) abstractMap).e.size()) {
                    return true;
                }
                if (!getDelegateIterator().hasNext()) {
                    return false;
                }
                return true;
            default:
                i = this.index;
                l9b fieldSet = (l9b) abstractMap;
                i2 = i + 1;
                if (i2 < fieldSet.d.size()) {
                    return true;
                }
                // For the l9b kind, an empty e ends iteration without creating the iterator.
                if (!(!fieldSet.e.isEmpty()) || !getDelegateIterator().hasNext()) {
                    return false;
                }
                return true;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        byte b = this.kind;
        AbstractMap abstractMap = this.map;
        switch (b) {
            case 0:
                this.canRemove = true;
                int i = this.index + 1;
                this.index = i;
                // Example: with two list entries and one in the second map, calls return position
                // 0, then position 1, then the index reaches 2 and the entrySet iterator supplies
                // the third.
                if (i >= ((k9b) abstractMap).e.size()) {
                    return (Map.Entry) getDelegateIterator().next();
                }
                return (Map.Entry) ((k9b) abstractMap).e.get(this.index);
            default:
                this.canRemove = true;
                int i2 = this.index + 1;
                this.index = i2;
                if (i2 >= ((l9b) abstractMap).d.size()) {
                    return (Map.Entry) getDelegateIterator().next();
                }
                return (Map.Entry) ((l9b) abstractMap).d.get(this.index);
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        byte b = this.kind;
        AbstractMap abstractMap = this.map;
        switch (b) {
            case 0:
                k9b smallSortedMap = (k9b) abstractMap;
                if (this.canRemove) {
                    this.canRemove = false;
                    int i = k9b.w;
                    smallSortedMap.b();
                    // For a list position, index is stepped back one before f is called with that
                    // position, so the following next() reads the same position again: removing at
                    // 1 sets index 0, and the next call reads position 1.
                    if (this.index < smallSortedMap.e.size()) {
                        int i2 = this.index;
                        this.index = i2 - 1;
                        smallSortedMap.f(i2);
                        return;
                    }
                    getDelegateIterator().remove();
                    return;
                }
                // Called without a preceding next(), or twice in a row, remove() reaches
                // Preconditions2.checkState with this message and removes nothing.
                Preconditions2.checkState("remove() was called before next()");
                return;
            default:
                l9b fieldSet = (l9b) abstractMap;
                if (this.canRemove) {
                    this.canRemove = false;
                    int i3 = l9b.w;
                    fieldSet.b();
                    if (this.index < fieldSet.d.size()) {
                        int i4 = this.index;
                        this.index = i4 - 1;
                        fieldSet.h(i4);
                        return;
                    }
                    getDelegateIterator().remove();
                    return;
                }
                Preconditions2.checkState("remove() was called before next()");
                return;
        }
    }
}
