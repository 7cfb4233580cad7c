/*
 * Captures a media source context, an index and a timestamp, and delivers them to a
 * PlayerEventListener's onBytesTransferred when invoked.
 */
package unnamed;

public final class DeferredCallback implements ValueCallback2 {
    public final MediaSourceContext target;
    public final int index;
    public final long timestamp;

    public DeferredCallback(MediaSourceContext target, int id, long timestamp, long startTime) {
        this.target = target;
        this.index = id;
        this.timestamp = timestamp;
    }

    /**
     * The listener must be a PlayerEventListener; any other type throws ClassCastException.
     */
    @Override
    public final void invoke(Object listener) {
        ((PlayerEventListener) listener).onBytesTransferred(this.target, this.index, this.timestamp);
    }
}
