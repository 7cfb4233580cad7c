/*
 * An iterator over nothing: hasNext is always false and next always throws NoSuchElementException,
 * whatever the type byte. Only remove depends on that byte, throwing IllegalStateException for
 * type 0, which the shared EMPTY instance uses, and UnsupportedOperationException otherwise.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class EmptyIterator implements Iterator {
    public static final EmptyIterator EMPTY = new EmptyIterator((byte) 0);
    public final byte type;

    public EmptyIterator(byte type) {
        this.type = type;
    }

    @Override
    public final boolean hasNext() {
        switch (this.type) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final Object next() {
        switch (this.type) {
            case 0:
                throw new NoSuchElementException();
            default:
                throw new NoSuchElementException();
        }
    }

    @Override
    public final void remove() {
        switch (this.type) {
            case 0:
                throw new IllegalStateException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
