/*
 * Adapts a BufferedReader held by a ReaderHolder into a read-only Iterator of lines, reading one
 * line ahead in hasNext and handing that line out in next.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;

public final class LineIterator implements Iterator, MapMarker {

    /**
     * Line read ahead by hasNext and not yet returned; null means nothing is buffered.
     */
    public String nextLine;

    public boolean exhausted;

    public final ReaderHolder source;

    public LineIterator(ReaderHolder source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        try {
            String line = nextLine;
            // Reads only when nothing is buffered and end of input hasn't been seen, so repeated
            // hasNext calls don't skip lines, and once readLine returns null the reader is not
            // read again.
            if (line == null && !exhausted) {
                line = ((BufferedReader) source.reader).readLine();
                nextLine = line;
                if (line == null) {
                    exhausted = true;
                }
            }

            return line != null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            String line = nextLine;

            // Clearing the buffer makes the following hasNext read a fresh line.
            nextLine = null;

            return line;
        } else {
            MultiRoleAdapter.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection"
        );
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
