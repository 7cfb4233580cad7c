/*
 * Mutable state for one stream. It holds three status flags that start false, the listener and
 * sink it was built with, and a new 64-byte ChunkBuffer created for each instance.
 */
package unnamed;

public final class StreamState {
    public boolean closed;
    public boolean finished;
    public boolean headerRead;
    public final ChunkBuffer sink;
    public final StreamListener sourceBuffer;
    public final Sink source;

    public StreamState(StreamListener streamListener, Sink sink) {
        this.sourceBuffer = streamListener;
        this.source = sink;
        this.sink = new ChunkBuffer(new byte[64], 64, (byte) 1);
    }
}
