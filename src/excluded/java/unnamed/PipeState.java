/*
 * Holds the shared state of one stream transfer: the source listener, the sink, a 64-byte chunk
 * buffer and three mutable status flags.
 */
package unnamed;

public final class PipeState {
    public final ChunkBuffer buffer;
    public boolean isClosed;
    public boolean isFinished;
    public boolean isCancelled;
    public final PlaybackListener3 source;
    public final StreamSink sink;

    public PipeState(PlaybackListener3 source, StreamSink sink) {
        this.source = source;
        this.sink = sink;
        this.buffer = new ChunkBuffer(new byte[64], 64, (byte) 5);
    }
}
