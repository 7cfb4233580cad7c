/*
 * Wraps a sink through DelegatingSink but makes close do nothing.
 */
package unnamed;

public final class NoCloseSink extends DelegatingSink {
    public NoCloseSink(e7b sink) {
        super(sink);
    }

    // Close requests are ignored
    @Override
    public final void close() {
    }
}
