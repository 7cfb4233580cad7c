/*
 * Bridges per-kind listener interfaces onto a bus that delivers events by class. Each add method
 * wraps the listener in one or more Consumer lambdas, stores each lambda in a map keyed by that
 * listener, and subscribes it to an event class. The matching remove method takes the lambdas back
 * out of the same maps and unsubscribes them from the same classes, so a remove call has to be
 * given the listener object that was added. Some callbacks fire on every event of a given class.
 * Others are filtered in the companion functions, which compare the types of PlayerStateEvent's
 * state and previousState.
 */
package uk.co.quarator.smpan

import unnamed.AudioTracksAvailableEvent
import unnamed.BufferingEndState
import unnamed.BufferingListener
import unnamed.AudioTrackListener as Callback4
import unnamed.EventBus.Consumer
import unnamed.StopEvent as DefaultMle
import unnamed.EndedListener
import unnamed.ErrorStateListener
import unnamed.EventBus as EventBus4
import unnamed.LoadingListener
import unnamed.LoadingState3
import unnamed.MediaEncodingListener
import unnamed.MediaMetadata3
import unnamed.MetadataListener
import unnamed.PlaybackEndedEvent
import unnamed.PlaybackListener4
import unnamed.PlaybackStateProducer
import unnamed.PlayerControllerState
import unnamed.PlayerEventListener2
import unnamed.PlayerInfo
import unnamed.PlayerState3
import unnamed.PlayerStateEvent
import unnamed.PlayingState
import unnamed.PreparingListener
import unnamed.ProgressDispatcher
import unnamed.ProgressListener2
import unnamed.QualityListener
import unnamed.ScopeHolder2
import unnamed.ScopeHolder3
import unnamed.StateListener2

class SMPListenerAdapter(private val eventBus: EventBus4) {
    /**
     * Each map links a caller's listener to the exact Consumer instance subscribed for it, because
     * unsubscribing needs that same object and not the listener. A listener key holds at most one
     * consumer per map, which is why listeners needing several subscriptions are spread over
     * several maps.
     */
    private val playingConsumerMap = mutableMapOf<PlaybackListener4, Consumer<*>>()
    private val pausedConsumerMap = mutableMapOf<BufferingListener, Consumer<*>>()
    private val retryingPausedConsumerMap = mutableMapOf<BufferingListener, Consumer<*>>()
    private val retryingPausedLoadingConsumerMap = mutableMapOf<LoadingListener, Consumer<*>>()
    private val stoppedConsumerMap = mutableMapOf<QualityListener, Consumer<*>>()
    private val endedConsumerMap = mutableMapOf<EndedListener, Consumer<*>>()
    private val unpreparedConsumerMap = mutableMapOf<StateListener2, Consumer<*>>()
    private val mediaMetadataConsumerMap = mutableMapOf<MetadataListener, Consumer<*>>()
    private val loadingConsumerMap = mutableMapOf<LoadingListener, Consumer<*>>()
    private val preparingConsumerMap = mutableMapOf<PreparingListener, Consumer<*>>()
    private val bufferingConsumerMap = mutableMapOf<LoadingListener, Consumer<*>>()
    private val retryingConsumerMap = mutableMapOf<LoadingListener, Consumer<*>>()
    private val leavingPlayingConsumerMap = mutableMapOf<PlaybackListener4, Consumer<*>>()
    private val leavingLoadingConsumerMap = mutableMapOf<LoadingListener, Consumer<*>>()
    private val progressConsumerMap = mutableMapOf<ProgressListener2, Consumer<*>>()
    private val mediaEncodingListenerConsumerMap = mutableMapOf<MediaEncodingListener, Consumer<*>>()
    private val leavingErrorConsumerMap = mutableMapOf<ErrorStateListener, Consumer<*>>()
    private val errorConsumerMap = mutableMapOf<ErrorStateListener, Consumer<*>>()
    private val audioTracksAvailableConsumerMap = mutableMapOf<Callback4, Consumer<*>>()

    /**
     * The dispatch helpers hold no state; each gets the listener and the event, and any filtering
     * happens here rather than in the bus.
     */
    private companion object {
        fun dispatchLeavingError(errorListener: ErrorStateListener, event: PlayerStateEvent) {
            // onLeavingError fires for every state event whose previous state is PlayerEventListener2
            // and whose new state is not.
            if (event.previousState is PlayerEventListener2 && event.state !is PlayerEventListener2) {
                errorListener.onLeavingError()
            }
        }

        // Only the event's tracks reach the listener, not the event itself.
        private fun dispatchAudioTracksAvailable(listener: Callback4, event: AudioTracksAvailableEvent) =
                listener.onEvent(event.tracks)

        // The event is ignored; each PlaybackStateProducer delivered results in one onEnded call.
        private fun dispatchEnded(listener: EndedListener, event: PlaybackStateProducer) {
            listener.onEnded()
        }

        // Forwards the error event's eventSink rather than the event.
        private fun dispatchError(listener: ErrorStateListener, event: PlayerEventListener2) =
                listener.onError(event.eventSink)

        // Fires for a new state of PlayerControllerState or BufferingEndState whatever came
        // before. It fires for PlayerState3 only on entry. Example: previous PlayerControllerState
        // and new PlayerState3 calls onLoadingStateChanged; previous PlayerState3 and new
        // PlayerState3 does not.
        private fun dispatchLoadingStateChange(listener: LoadingListener, event: PlayerStateEvent) {
            val state = event.state
            if (state is PlayerControllerState ||
                    state is BufferingEndState ||
                    (state is PlayerState3 && event.previousState !is PlayerState3)) {
                listener.onLoadingStateChanged()
            }
        }

        // This helper and the two below turn three event classes into the same onLoading call, so
        // the listener cannot tell loading, buffering and retrying apart.
        private fun dispatchLoading(listener: LoadingListener, event: PlayerControllerState) {
            listener.onLoading()
        }

        private fun dispatchBuffering(listener: LoadingListener, event: BufferingEndState) = listener.onLoading()

        private fun dispatchRetrying(listener: LoadingListener, event: PlayerState3) {
            listener.onLoading()
        }

        // Fires on every StatePaused event with no check of the previous state.
        private fun dispatchPaused(listener: BufferingListener, event: StatePaused) {
            listener.onPaused()
        }

        // Fires when leaving LoadingState3 for any state other than StatePaused or LoadingState3.
        // Example: LoadingState3 to PlayingState calls onPaused; LoadingState3 to StatePaused
        // calls nothing here, leaving that case to dispatchPaused's own subscription.
        private fun dispatchPausedStateChange(listener: BufferingListener, event: PlayerStateEvent) {
            if (event.previousState is LoadingState3 && previousStateWasNotPausedOrRetryingPaused(event)) {
                listener.onPaused()
            }
        }

        // Despite its name, this tests the event's new state, not its previous one.
        private fun previousStateWasNotPausedOrRetryingPaused(event: PlayerStateEvent) =
                event.state !is StatePaused && event.state !is LoadingState3

        private fun dispatchPlay(listener: PlaybackListener4, event: PlayingState) = listener.onPlay()

        // The previous state is not checked, so this fires on every state event whose new state is
        // PlayingState, separately from the onPlay call made for PlayingState events.
        private fun dispatchPlayingStateChange(listener: PlaybackListener4, event: PlayerStateEvent) {
            if (event.state is PlayingState) {
                listener.onPlayingStateChange()
            }
        }

        // Only the previous state is tested; any transition out of PlayerControllerState calls
        // onPreparing, whatever the new state is.
        private fun dispatchPreparing(listener: PreparingListener, event: PlayerStateEvent) {
            if (event.previousState is PlayerControllerState) {
                listener.onPreparing()
            }
        }

        // The stop event's contents are not passed on; each one delivered calls onStopped once.
        private fun dispatchStopped(listener: QualityListener, event: DefaultMle) {
            listener.onStopped()
        }

        // Each PlaybackEndedEvent delivered calls onUnprepared, with nothing from the event passed
        // along.
        private fun dispatchUnprepared(listener: StateListener2, event: PlaybackEndedEvent) = listener.onUnprepared()

        // The PlayerInfo received from the bus is handed to the listener unchanged.
        private fun dispatchMediaEncoding(listener: MediaEncodingListener, info: PlayerInfo) = listener.onMediaEncoding(info)

        private fun dispatchMetadata(listener: MetadataListener, metadata: MediaMetadata3) = listener.onMetadata(metadata)
    }

    /**
     * The lambda is stored before subscribing so the remove method can find the same instance to
     * unsubscribe.
     */
    fun addAudioTracksAvailableListener(audioTracksListener: Callback4) {
        val audioTracksAvailableListener = Consumer<AudioTracksAvailableEvent> { event -> dispatchAudioTracksAvailable(audioTracksListener, event) }
        audioTracksAvailableConsumerMap[audioTracksListener] = audioTracksAvailableListener
        eventBus.subscribe(AudioTracksAvailableEvent::class.java, audioTracksAvailableListener)
    }

    fun addEndedListener(endedListener: EndedListener) {
        val endedConsumer = Consumer<PlaybackStateProducer> { event -> dispatchEnded(endedListener, event) }
        endedConsumerMap[endedListener] = endedConsumer
        eventBus.subscribe(PlaybackStateProducer::class.java, endedConsumer)
    }

    /**
     * One listener gets two consumers: a filtered one on PlayerStateEvent for leaving the error
     * state, and one on PlayerEventListener2 for errors. Each is kept in its own map under the
     * same key, and removeErrorStateListener clears both.
     */
    fun addErrorStateListener(errorListener: ErrorStateListener) {
        val leavingErrorListener = Consumer<PlayerStateEvent> { event -> dispatchLeavingError(errorListener, event) }
        leavingErrorConsumerMap[errorListener] = leavingErrorListener
        eventBus.subscribe(PlayerStateEvent::class.java, leavingErrorListener)

        val errorConsumer = Consumer<PlayerEventListener2> { event -> dispatchError(errorListener, event) }
        errorConsumerMap[errorListener] = errorConsumer
        eventBus.subscribe(PlayerEventListener2::class.java, errorConsumer)
    }

    /**
     * Four subscriptions share one listener. Three map event classes to onLoading, and one watches
     * PlayerStateEvent for onLoadingStateChanged. Each goes into a separate map keyed by the
     * listener.
     */
    fun addLoadingListener(loadingListener: LoadingListener) {
        val loadingDispatcher = Consumer<PlayerControllerState> { event -> dispatchLoading(loadingListener, event) }
        loadingConsumerMap[loadingListener] = loadingDispatcher
        eventBus.subscribe(PlayerControllerState::class.java, loadingDispatcher)

        val bufferingDispatcher = Consumer<BufferingEndState> { event -> dispatchBuffering(loadingListener, event) }
        bufferingConsumerMap[loadingListener] = bufferingDispatcher
        eventBus.subscribe(BufferingEndState::class.java, bufferingDispatcher)

        val retryingDispatcher = Consumer<PlayerState3> { event -> dispatchRetrying(loadingListener, event) }
        retryingConsumerMap[loadingListener] = retryingDispatcher
        eventBus.subscribe(PlayerState3::class.java, retryingDispatcher)

        val leavingLoadingDispatcher = Consumer<PlayerStateEvent> { event -> dispatchLoadingStateChange(loadingListener, event) }
        leavingLoadingConsumerMap[loadingListener] = leavingLoadingDispatcher
        eventBus.subscribe(PlayerStateEvent::class.java, leavingLoadingDispatcher)
    }

    fun addMediaEncodingListener(mediaEncodingListener: MediaEncodingListener) {
        val mediaEncodingListenerConsumer = Consumer<PlayerInfo> { info -> dispatchMediaEncoding(mediaEncodingListener, info) }
        mediaEncodingListenerConsumerMap[mediaEncodingListener] = mediaEncodingListenerConsumer
        eventBus.subscribe(PlayerInfo::class.java, mediaEncodingListenerConsumer)
    }

    fun addMetadataListener(metadataListener: MetadataListener) {
        val mediaMetadataConsumer = Consumer<MediaMetadata3> { metadata -> dispatchMetadata(metadataListener, metadata) }
        mediaMetadataConsumerMap[metadataListener] = mediaMetadataConsumer
        eventBus.subscribe(MediaMetadata3::class.java, mediaMetadataConsumer)
    }

    /**
     * StatePaused events always call onPaused. The second consumer adds onPaused calls for state
     * changes that leave LoadingState3, as filtered in dispatchPausedStateChange.
     */
    fun addPauseStateChangeListener(pausedListener: BufferingListener) {
        val pausedConsumer = Consumer<StatePaused> { event -> dispatchPaused(pausedListener, event) }
        pausedConsumerMap[pausedListener] = pausedConsumer
        eventBus.subscribe(StatePaused::class.java, pausedConsumer)

        val retryingPausedConsumer = Consumer<PlayerStateEvent> { event -> dispatchPausedStateChange(pausedListener, event) }
        retryingPausedConsumerMap[pausedListener] = retryingPausedConsumer
        eventBus.subscribe(PlayerStateEvent::class.java, retryingPausedConsumer)
    }

    /**
     * onPlay comes from PlayingState events; onPlayingStateChange comes from the PlayerStateEvent
     * subscription.
     */
    fun addPlayStateChangeListener(playingListener: PlaybackListener4) {
        val playingConsumer = Consumer<PlayingState> { event -> dispatchPlay(playingListener, event) }
        playingConsumerMap[playingListener] = playingConsumer
        eventBus.subscribe(PlayingState::class.java, playingConsumer)

        val leavingPlayingConsumer = Consumer<PlayerStateEvent> { event -> dispatchPlayingStateChange(playingListener, event) }
        leavingPlayingConsumerMap[playingListener] = leavingPlayingConsumer
        eventBus.subscribe(PlayerStateEvent::class.java, leavingPlayingConsumer)
    }

    /**
     * Only the filtered PlayerStateEvent subscription is made; there is no unconditional preparing
     * event.
     */
    fun addPreparingListener(preparingListener: PreparingListener) {
        val preparingConsumer = Consumer<PlayerStateEvent> { event -> dispatchPreparing(preparingListener, event) }
        preparingConsumerMap[preparingListener] = preparingConsumer
        eventBus.subscribe(PlayerStateEvent::class.java, preparingConsumer)
    }

    /**
     * Progress uses a ProgressDispatcher object instead of a lambda. It is still stored by
     * listener so removeProgressListener can unsubscribe it from ScopeHolder2.
     */
    fun addProgressListener(progressListener: ProgressListener2) {
        val progressConsumer = ProgressDispatcher(progressListener)
        progressConsumerMap[progressListener] = progressConsumer
        eventBus.subscribe(ScopeHolder2::class.java, progressConsumer)
    }

    /**
     * Each subscription is made on the aliased stop event class and undone on that same class in
     * removeStoppedListener.
     */
    fun addStoppedListener(stoppedListener: QualityListener) {
        val stoppedConsumer = Consumer<DefaultMle> { event -> dispatchStopped(stoppedListener, event) }
        stoppedConsumerMap[stoppedListener] = stoppedConsumer
        eventBus.subscribe(DefaultMle::class.java, stoppedConsumer)
    }

    /**
     * Pairs with removeUnpreparedListener, which unsubscribes from the same PlaybackEndedEvent
     * class.
     */
    fun addUnpreparedListener(unpreparedListener: StateListener2) {
        val unpreparedConsumer = Consumer<PlaybackEndedEvent> { event -> dispatchUnprepared(unpreparedListener, event) }
        unpreparedConsumerMap[unpreparedListener] = unpreparedConsumer
        eventBus.subscribe(PlaybackEndedEvent::class.java, unpreparedConsumer)
    }

    /**
     * Map removal both drops the entry and yields the consumer to unsubscribe, so a second remove
     * for the same listener finds nothing in the map.
     */
    fun removeAudioTracksAvailableListener(audioTracksListener: Callback4) {
        val consumer = audioTracksAvailableConsumerMap.remove(audioTracksListener)
        eventBus.unsubscribe(AudioTracksAvailableEvent::class.java, consumer)
    }

    fun removeEndedListener(ended: EndedListener?) {
        val consumer = endedConsumerMap.remove(ended)
        eventBus.unsubscribe(PlaybackStateProducer::class.java, consumer)
    }

    /**
     * Both maps are cleared with the same key, mirroring the two subscriptions made in
     * addErrorStateListener.
     */
    fun removeErrorStateListener(errorListener: ErrorStateListener?) {
        val consumer = leavingErrorConsumerMap.remove(errorListener)
        eventBus.unsubscribe(PlayerStateEvent::class.java, consumer)
        eventBus.unsubscribe(PlayerEventListener2::class.java, errorConsumerMap.remove(errorListener))
    }

    /**
     * Each consumer is unsubscribed from the event class it was registered under, so a map and its
     * class must stay paired if a subscription is changed in addLoadingListener.
     */
    fun removeLoadingListener(loadingListener: LoadingListener?) {
        eventBus.unsubscribe(PlayerControllerState::class.java, loadingConsumerMap.remove(loadingListener))
        eventBus.unsubscribe(BufferingEndState::class.java, bufferingConsumerMap.remove(loadingListener))
        eventBus.unsubscribe(PlayerState3::class.java, retryingConsumerMap.remove(loadingListener))
        eventBus.unsubscribe(LoadingState3::class.java, retryingPausedLoadingConsumerMap.remove(loadingListener))
        eventBus.unsubscribe(PlayerStateEvent::class.java, leavingLoadingConsumerMap.remove(loadingListener))
    }

    /**
     * Undoes the single PlayerInfo subscription made in addMediaEncodingListener.
     */
    fun removeMediaEncodingListener(mediaEncodingListener: MediaEncodingListener?) {
        eventBus.unsubscribe(PlayerInfo::class.java, mediaEncodingListenerConsumerMap.remove(mediaEncodingListener))
    }

    /**
     * Undoes the single MediaMetadata3 subscription made in addMetadataListener.
     */
    fun removeMetadataListener(metadataListener: MetadataListener?) {
        eventBus.unsubscribe(MediaMetadata3::class.java, mediaMetadataConsumerMap.remove(metadataListener))
    }

    /**
     * Both consumers made by addPauseStateChangeListener are removed, each from its own class.
     */
    fun removePausedStateListener(paused: BufferingListener?) {
        eventBus.unsubscribe(StatePaused::class.java, pausedConsumerMap.remove(paused))
        eventBus.unsubscribe(PlayerStateEvent::class.java, retryingPausedConsumerMap.remove(paused))
    }

    /**
     * Mirrors addPlayStateChangeListener: the PlayingState consumer and the PlayerStateEvent
     * consumer are both unsubscribed.
     */
    fun removePlayingStateListener(playing: PlaybackListener4?) {
        eventBus.unsubscribe(PlayingState::class.java, playingConsumerMap.remove(playing))
        eventBus.unsubscribe(PlayerStateEvent::class.java, leavingPlayingConsumerMap.remove(playing))
    }

    /**
     * This parameter is non-null, unlike most remove methods here, which accept a null listener.
     */
    fun removePreparingListener(preparingListener: PreparingListener) {
        eventBus.unsubscribe(PlayerStateEvent::class.java, preparingConsumerMap.remove(preparingListener))
    }

    /**
     * Unsubscribes the ProgressDispatcher stored for this listener from ScopeHolder2.
     */
    fun removeProgressListener(progressListener: ProgressListener2?) {
        eventBus.unsubscribe(ScopeHolder2::class.java, progressConsumerMap.remove(progressListener))
    }

    /**
     * Must use the same aliased event class as addStoppedListener for the consumer to be found.
     */
    fun removeStoppedListener(stoppedListener: QualityListener?) {
        eventBus.unsubscribe(DefaultMle::class.java, stoppedConsumerMap.remove(stoppedListener))
    }

    /**
     * Removes the PlaybackEndedEvent consumer registered by addUnpreparedListener.
     */
    fun removeUnpreparedListener(unprepared: StateListener2?) {
        eventBus.unsubscribe(PlaybackEndedEvent::class.java, unpreparedConsumerMap.remove(unprepared))
    }
}
