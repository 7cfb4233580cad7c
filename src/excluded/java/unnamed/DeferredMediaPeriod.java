/*
 * Stands in for a playback period that cannot be built until a source is available: it records the
 * prepare callback and any pending start position, builds the real period in createPeriod, and
 * then forwards period calls to it. Preparation works in either order, since prepare forwards when
 * the delegate already exists and createPeriod forwards when the callback already exists. The
 * wrapper registers itself as the delegate's callback, so listeners are handed this object rather
 * than the inner period. A pending position of -9223372036854775807L means none was set, and
 * defaultPositionUs is used instead.
 */
package unnamed;

public final class DeferredMediaPeriod implements PlaybackPeriod, PeriodCallback {
    public final BufferAllocator allocator;
    /**
     * Set by prepare and null until then; createPeriod only prepares the delegate once this is
     * set.
     */
    public PeriodCallback callback;
    public final long defaultPositionUs;
    /**
     * Null until createPeriod runs. Apart from continueLoading, checkPrepareError, prepare and
     * isLoading, the forwarding methods dereference it without a check, so they may only be called
     * after createPeriod.
     */
    public PlaybackPeriod delegate;
    public final PeriodId mediaSource;
    /**
     * Sentinel meaning no pending position; selectTracks resets the field to it after consuming
     * the value.
     */
    public long pendingPositionUs = -9223372036854775807L;
    /**
     * Must be assigned before createPeriod is called; the getClass call there throws a
     * NullPointerException if it is not.
     */
    public PlaybackSource source;

    public DeferredMediaPeriod(PeriodId mediaSource, BufferAllocator allocator, long defaultPositionUs) {
        this.mediaSource = mediaSource;
        this.allocator = allocator;
        this.defaultPositionUs = defaultPositionUs;
    }

    public final void createPeriod(PeriodId mediaSource) {
        // A pending position wins over the default. It is not cleared here, so selectTracks can
        // still apply it later.
        long preparePositionUs = this.pendingPositionUs;
        if (preparePositionUs == -9223372036854775807L) {
            preparePositionUs = this.defaultPositionUs;
        }
        PlaybackSource mediaSource2 = this.source;
        mediaSource2.getClass();
        PlaybackPeriod period = mediaSource2.createPeriod(mediaSource, this.allocator, preparePositionUs);
        this.delegate = period;
        // If prepare already ran, the delegate is started now with this wrapper as its callback;
        // otherwise prepare will start it later.
        if (this.callback != null) {
            period.prepare(this, preparePositionUs);
        }
    }

    @Override
    public final long nextLoadPosition() {
        MediaPeriodBase mediaPeriod = this.delegate;
        int i = DeviceInfo.SDK_LEVEL;
        return mediaPeriod.nextLoadPosition();
    }

    @Override
    public final boolean continueLoading(LoadRequest info) {
        MediaPeriodBase mediaPeriod = this.delegate;
        // Without a delegate there is nothing to load, so this reports false instead of failing.
        return mediaPeriod != null && mediaPeriod.continueLoading(info);
    }

    @Override
    public final long bufferedPosition() {
        MediaPeriodBase mediaPeriod = this.delegate;
        int i = DeviceInfo.SDK_LEVEL;
        return mediaPeriod.bufferedPosition();
    }

    @Override
    public final void reevaluate(long positionUs) {
        MediaPeriodBase mediaPeriod = this.delegate;
        int i = DeviceInfo.SDK_LEVEL;
        mediaPeriod.reevaluate(positionUs);
    }

    @Override
    public final void checkPrepareError() {
        PlaybackPeriod mediaPeriod = this.delegate;
        // Errors from the created period take priority; before it exists, errors are checked on
        // the source that will create it.
        if (mediaPeriod != null) {
            mediaPeriod.checkPrepareError();
            return;
        }
        PlaybackSource playbackSource = this.source;
        if (playbackSource != null) {
            playbackSource.checkSourceError();
        }
    }

    @Override
    public final long seekTo(long positionUs) {
        PlaybackPeriod period = this.delegate;
        int i = DeviceInfo.SDK_LEVEL;
        return period.seekTo(positionUs);
    }

    @Override
    public final long discontinuity() {
        PlaybackPeriod period = this.delegate;
        int i = DeviceInfo.SDK_LEVEL;
        return period.discontinuity();
    }

    @Override
    public final void discard(long positionUs) {
        PlaybackPeriod period = this.delegate;
        int i = DeviceInfo.SDK_LEVEL;
        period.discard(positionUs);
    }

    @Override
    public final void prepare(PeriodCallback callback, long positionUs) {
        // The callback is stored even when no delegate exists yet, so createPeriod can prepare the
        // delegate later.
        this.callback = callback;
        PlaybackPeriod period = this.delegate;
        if (period != null) {
            long positionUsToPrepare = this.pendingPositionUs;
            if (positionUsToPrepare == -9223372036854775807L) {
                positionUsToPrepare = this.defaultPositionUs;
            }
            period.prepare(this, positionUsToPrepare);
        }
    }

    @Override
    public final TrackGroupList trackGroups() {
        PlaybackPeriod period = this.delegate;
        int i = DeviceInfo.SDK_LEVEL;
        return period.trackGroups();
    }

    @Override
    public final long selectTracks(TrackSelectionItem[] selections, boolean[] mayRetainStreamFlags, ChildSampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        long pendingPosition = this.pendingPositionUs;
        // A caller passing the default position is redirected to the pending one. For example,
        // with default 0 and pending 5000000, positionUs 0 becomes 5000000, while any other
        // positionUs is kept as given.
        if (pendingPosition != -9223372036854775807L && positionUs == this.defaultPositionUs) {
            positionUs = pendingPosition;
        }
        // The pending position is cleared in both cases, so it is applied at most once.
        this.pendingPositionUs = -9223372036854775807L;
        PlaybackPeriod period = this.delegate;
        int i = DeviceInfo.SDK_LEVEL;
        return period.selectTracks(selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs);
    }

    @Override
    public final long adjustedSeekPosition(long positionUs, SeekSettings seekSettings) {
        PlaybackPeriod period = this.delegate;
        int i = DeviceInfo.SDK_LEVEL;
        return period.adjustedSeekPosition(positionUs, seekSettings);
    }

    @Override
    public final void onPrepared(PlaybackPeriod mediaPeriod) {
        PeriodCallback callback = this.callback;
        int i = DeviceInfo.SDK_LEVEL;
        // Reports this wrapper, not the inner period, so the outer listener sees the object it
        // prepared.
        callback.onPrepared(this);
    }

    @Override
    public final void onContinueLoading(MediaPeriodBase mediaPeriodBase) {
        PlaybackPeriod mediaPeriod = (PlaybackPeriod) mediaPeriodBase;
        PeriodCallback callback = this.callback;
        int i = DeviceInfo.SDK_LEVEL;
        // The outer listener is again handed the wrapper rather than the inner period.
        callback.onContinueLoading(this);
    }

    @Override
    public final boolean isLoading() {
        MediaPeriodBase mediaPeriod = this.delegate;
        return mediaPeriod != null && mediaPeriod.isLoading();
    }
}
