/*
 * Wraps a player delegate so that every call first waits on a guard, which opens only after the
 * delegate has been constructed. Most methods forward straight to the delegate.
 * getBufferedPosition instead computes its result from the delegate's playback snapshot, timeline
 * and period.
 */
package unnamed;

public final class WrappedPlayer extends ContentBase {

    /**
     * Opened in the constructor's finally block, so callers waiting in await are released even if
     * creating the delegate throws.
     */
    public final GuardLock guard = new GuardLock((byte) 10);
    public final DelegateImpl delegate;

    public WrappedPlayer(Host hostProp) {
        super((byte) 21);
        try {
            delegate = new DelegateImpl(hostProp, this);
        } finally {
            guard.open();
        }
    }

    @Override
    public final void seekTo(int windowIndex, long positionMs) {
        // Each method below follows the same pattern: block on the guard, then forward to the
        // delegate.
        guard.await();
        delegate.seekTo(windowIndex, positionMs);
    }

    @Override
    public final int getPlaybackState() {
        guard.await();
        return delegate.getPlaybackState();
    }
    @Override
    public final int getCurrentAdGroupIndex() {
        guard.await();
        return delegate.getCurrentAdGroupIndex();
    }
    @Override
    public final int getCurrentWindowIndex() {
        guard.await();
        return delegate.getCurrentWindowIndex();
    }
    @Override
    public final int getCurrentAdIndexInAdGroup() {
        guard.await();
        return delegate.getCurrentAdIndexInAdGroup();
    }
    @Override
    public final long getContentPosition() {
        guard.await();
        return delegate.getContentPosition();
    }
    @Override
    public final long getTotalBufferedDuration() {
        guard.await();
        return delegate.getTotalBufferedDuration();
    }
    @Override
    public final long getContentDuration() {
        guard.await();
        return delegate.getContentDuration();
    }
    @Override
    public final int getPlaybackSuppressionReason() {
        guard.await();
        return delegate.getPlaybackSuppressionReason();
    }

    @Override
    public final TrackSelectionInfo getCurrentTracks() {
        guard.await();
        return delegate.getCurrentTracks();
    }

    @Override
    public final PlaybackSettings getPlaybackParameters() {
        guard.await();
        return delegate.getPlaybackParameters();
    }

    /**
     * Both ensureOnPlayerThread and ensureOnApplicationThread end in verifyApplicationThread.
     */
    @Override
    public final void ensureOnPlayerThread() {
        guard.await();
        delegate.verifyApplicationThread();
    }
    @Override
    public final int getRepeatMode() {
        guard.await();
        return delegate.getRepeatMode();
    }
    @Override
    public final boolean getPlayWhenReady() {
        guard.await();
        return delegate.getPlayWhenReady();
    }
    @Override
    public final void ensureOnApplicationThread() {
        guard.await();
        delegate.verifyApplicationThread();
    }
    @Override
    public final boolean isPlayingAd() {
        guard.await();
        return delegate.isPlayingAd();
    }

    public final long getBufferedPosition() {
        guard.await();
        final DelegateImpl delegate = this.delegate;
        delegate.verifyApplicationThread();
        // During an ad, the snapshot's buffered position is used only while the loading period is
        // the playing ad; once loading has moved on, the full ad duration from getDuration is
        // reported.
        if (delegate.isPlayingAd()) {
            final PlaybackSnapshot snapshot = delegate.playbackSnapshot;
            if (snapshot.loadingPeriodId.equals(snapshot.periodId)) {
                return TimeUtil.usToMs(delegate.playbackSnapshot.bufferedPositionUs);
            }
            return delegate.getDuration();
        }
        delegate.verifyApplicationThread();
        // With an empty timeline there is no period to look up, so the masking position is
        // returned.
        if (delegate.playbackSnapshot.timeline.isEmpty()) {
            return delegate.maskingPositionMs;
        }
        final PlaybackSnapshot snapshot = delegate.playbackSnapshot;
        final long loadingSequence = snapshot.loadingPeriodId.windowSequenceNumber;
        final long playingSequence = snapshot.periodId.windowSequenceNumber;
        // Set below: the loading period's buffered position, or, when it is an ad, its ad group's start.
        long bufferedUs = 0L;
        // The loading period belongs to another window: report that window's duration
        if (loadingSequence != playingSequence) {
            return TimeUtil.usToMs(snapshot.timeline.getWindow(
                    delegate.getCurrentWindowIndex(),
                    (WindowInfo) delegate.window,
                    0L
            ).durationUs);
        }
        // Used only when the loading period is not an ad.
        final long positionUs = snapshot.bufferedPositionUs;
        if (delegate.playbackSnapshot.loadingPeriodId.isAd()) {
            final PlaybackSnapshot loading = delegate.playbackSnapshot;
            // getPeriodByUid fills the shared delegate.period, so it must run before
            // adPlaybackState is read.
            loading.timeline.getPeriodByUid(loading.loadingPeriodId.periodUid, delegate.period);
            final int adGroupIndex = delegate.playbackSnapshot.loadingPeriodId.adGroupIndex;
            bufferedUs = delegate.period.adPlaybackState.getAdGroup(adGroupIndex).timeUs;
            // A post-roll group (at the end of the source) starts at the period's end.
            if (bufferedUs == Long.MIN_VALUE) {
                bufferedUs = delegate.period.durationUs;
            }
        } else {
            bufferedUs = positionUs;
        }
        final PlaybackSnapshot loading = delegate.playbackSnapshot;
        // The non-ad path hasn't filled delegate.period yet, so the loading period is looked up
        // here. Its positionInWindowUs shifts the period-relative value into the window: 5,000,000
        // µs buffered in a period starting 1,000,000 µs into the window gives 6,000,000 µs before
        // usToMs.
        loading.timeline.getPeriodByUid(loading.loadingPeriodId.periodUid, delegate.period);
        // The period's position is turned into a position in its window.
        return TimeUtil.usToMs(bufferedUs + delegate.period.positionInWindowUs);
    }

    /**
     * Waits on the guard like the overridden getters; getBufferedPosition calls the delegate's own
     * getDuration directly instead.
     */
    public final long getDuration() {
        guard.await();
        return delegate.getDuration();
    }
}
