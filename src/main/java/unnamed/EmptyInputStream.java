/*
 * An input stream with no data: every read reports end of stream at once.
 */
package unnamed;

import java.io.InputStream;

public final class EmptyInputStream extends InputStream {
    @Override
    public final int read() {
        // Always -1, so the inherited bulk reads also report end of stream immediately.
        return -1;
    }
}
