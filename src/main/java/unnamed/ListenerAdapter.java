/*
 * Adapts a CallbackOwner to seven listener interfaces. Each callback only casts the delegate to
 * CallbackSink and dereferences it. So a delegate that is not a CallbackSink throws
 * ClassCastException on the first event, and no event does more than that.
 */
package unnamed;

public final class ListenerAdapter implements PlaybackListener4, BufferingListener, LoadingListener, QualityListener, EndedListener, StateListener2, ErrorStateListener {
    public final CallbackOwner delegate;

    public ListenerAdapter(CallbackOwner delegate) {
        LogLevel level = LogLevel.VERBOSE;
        // A null delegate is rejected at construction with NullPointerException.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final void onLoading() {
        ((CallbackSink) this.delegate).getClass();
    }

    @Override
    public final void onEnded() {
        ((CallbackSink) this.delegate).getClass();
    }

    @Override
    public final void onError() {
        ((CallbackSink) this.delegate).getClass();
    }

    @Override
    public final void onPaused() {
        ((CallbackSink) this.delegate).getClass();
    }

    @Override
    public final void onPlayingStateChange() {
        ((CallbackSink) this.delegate).getClass();
    }

    @Override
    public final void onUnprepared() {
        ((CallbackSink) this.delegate).getClass();
    }

    @Override
    public final void onLoadingStateChanged() {
        ((CallbackSink) this.delegate).getClass();
    }

    @Override
    public final void onPlay() {
        ((CallbackSink) this.delegate).getClass();
    }

    @Override
    public final void onStopped() {
        ((CallbackSink) this.delegate).getClass();
    }

    @Override
    public final void onTrack(TrackInfo trackInfo) {
        // A null trackInfo throws NullPointerException before the delegate is touched.
        trackInfo.getClass();
        ((CallbackSink) this.delegate).getClass();
    }
}
