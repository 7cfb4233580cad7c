/*
 * Discards everything written to it: write null-checks the buffer and skips n from it, timeout is
 * NONE, and flush and close do nothing.
 */
package unnamed;

public final class NullSink implements Sink
{
    @Override
    public final SinkTimeout timeout() {
        return SinkTimeout.NONE;
    }
    
    @Override
    public final void write(final BufferSink bufferSink, final long n) {
        bufferSink.getClass();
        bufferSink.skip(n);
    }
    
    @Override
    public final void close() {
    }
    
    @Override
    public final void flush() {
    }
}
