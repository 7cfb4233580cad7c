/*
 * Flattens a sequence of items into one iterator. Each outer item is passed through the source's
 * transform, then through its flattener, to produce an inner iterator. advance skips inner
 * iterators that have no elements. The state byte caches whether an element is ready, so repeated
 * hasNext calls do not advance again. For items mapped to [1,2], [] and [3], the output is 1, 2,
 * 3.
 */
package unnamed;

import java.util.Iterator;

public final class FlatteningIterator implements Iterator, MapMarker {
    public Iterator currentIterator;
    // 0 = not yet known, 1 = next element ready, 2 = exhausted
    public byte state;
    public final FlatteningSource source;
    public final Iterator outerIterator;

    public FlatteningIterator(FlatteningSource flatteningSequence) {
        this.source = flatteningSequence;
        this.outerIterator = flatteningSequence.items.iterator();
    }

    /**
     * Keeps the current inner iterator while it has elements. Otherwise it pulls outer items until
     * one yields a non-empty inner iterator. When the outer iterator runs out, it sets state 2 and
     * drops the inner reference.
     */
    public final boolean advance() {
        Iterator iterator = this.currentIterator;
        if (iterator != null && iterator.hasNext()) {
            state = 1;
            return true;
        } else {
            while (true) {
                Iterator outerIterator = this.outerIterator;
                if (!outerIterator.hasNext()) {
                    break;
                }
                FlatteningSource source = this.source;
                Iterator inner = (Iterator) source.flattener.invoke(source.transform.invoke(outerIterator.next()));
                if (inner.hasNext()) {
                    this.currentIterator = inner;
                    state = 1;
                    return true;
                }
            }
            this.state = 2;
            this.currentIterator = null;
            return false;
        }
    }

    @Override
    public final boolean hasNext() {
        byte b = state;
        if (b == 1) {
            return true;
        }
        if (b == 2) {
            return false;
        }
        return advance();
    }

    @Override
    public final Object next() {
        Iterator iterator;
        byte b = state;
        if (b == 2) {
            MultiRoleAdapter.throwNoSuchElement();
            return null;
        }
        // Allows next without a prior hasNext by advancing on demand.
        if (b == 0 && !advance()) {
            MultiRoleAdapter.throwNoSuchElement();
            return null;
        }
        // Resetting to 0 marks the ready element as consumed, so the next hasNext advances again.
        this.state = 0;
        iterator = this.currentIterator;
        return iterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
