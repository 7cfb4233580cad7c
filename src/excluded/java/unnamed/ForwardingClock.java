/*
 * Implements PlaybackClock by passing each of its five calls unchanged to a wrapped delegate and
 * returning the delegate's result. It also keeps a Bound copy of a list given at construction.
 */
package unnamed;

import java.util.List;

public final class ForwardingClock implements PlaybackClock {
    public final PlaybackClock delegate;
    public final Bound items;

    public ForwardingClock(final PlaybackClock delegate, final List list) {
        this.delegate = delegate;
        // The list goes through Bound.copyOf when stored. None of the forwarded methods reads
        // items.
        this.items = Bound.copyOf(list);
    }

    @Override
    public final void setPositionUs(final long n) {
        this.delegate.setPositionUs(n);
    }

    @Override
    public final long getPositionUs() {
        return this.delegate.getPositionUs();
    }

    @Override
    public final boolean handleFormat(final MediaFormat mediaFormat) {
        return this.delegate.handleFormat(mediaFormat);
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public final long getDurationUs() {
        return this.delegate.getDurationUs();
    }
}
