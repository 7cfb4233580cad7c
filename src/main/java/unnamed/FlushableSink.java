/*
 * Sink contract with reset and flush, where only flush declares IOException.
 */
package unnamed;

import java.io.IOException;

public interface FlushableSink {
    abstract void reset();

    abstract void flush() throws IOException;
}
