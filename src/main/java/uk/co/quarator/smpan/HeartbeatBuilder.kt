/*
 * Gathers playback state from event bus events and a progress listener into mutable fields, then
 * builds heartbeat objects from that state when a caller asks. Each handler only overwrites or
 * resets fields, and the make methods read those fields. Two stopwatch-backed buffering counters
 * run side by side. The main one feeds the initial, recurring and ended heartbeats and is reset
 * after each of the initial, recurring and play-success ones. The stop one is cleared on seek,
 * error and loading, reset on play success, and read by makeStopHeartbeat. Every make method reads
 * the lateinit metadata fields, so ComponentMetadata and MediaMetadata3 events must arrive before
 * any heartbeat is built.
 */
package uk.co.quarator.smpan

import unnamed.AudioMediaEncodingMetadata
import unnamed.Bitrate
import unnamed.BufferingCounter
import unnamed.BufferingCounterForStop
import unnamed.BufferingEndState as BufferingState
import unnamed.BufferingStateHandler
import unnamed.ResultCache as Clock
import unnamed.ComponentMetadata
import unnamed.ContentSupplier
import unnamed.DecoderLibraryName
import unnamed.DecoderLibraryVersion
import unnamed.EventBus as EventBus4
import unnamed.EventConsumer
import unnamed.ExtendedValueHolder
import unnamed.Heartbeat
import unnamed.ImageTarget
import unnamed.InitialHeartbeat
import unnamed.PlayerControllerState as LoadingState
import unnamed.MediaMetadata3
import unnamed.MediaProgress
import unnamed.PlayerInfo
import unnamed.PlayerStateEvent
import unnamed.PlayingState
import unnamed.ResolvedRequestConfig
import unnamed.ScopeHolder2
import unnamed.ScopeHolder3
import unnamed.ScopedBinding
import unnamed.SeekInvokedEvent
import unnamed.ServiceHolder
import unnamed.StandardHeartbeat
import unnamed.Stopwatch
import unnamed.TransferFormat
import unnamed.ZeroedStateHolder

/**
 * The smp and eventBus parameters are used only during construction; clock stays a public property
 * and drives both stopwatches.
 */
class HeartbeatBuilder(
        smp: ImageTarget,
        eventBus: EventBus4,
        val clock: Clock
) {
    /**
     * Set only by handleComponentMetadata; until then decoderLibraryName and decoderLibraryVersion
     * throw UninitializedPropertyAccessException, and so does every make method.
     */
    private lateinit var componentMetadata: ComponentMetadata
    /**
     * Null until a ScopeHolder3 or ServiceHolder event arrives, and nulled again by each
     * ResolvedRequestConfig event.
     */
    private var contentSupplier: ContentSupplier? = null
    /**
     * Like componentMetadata, reading it before the first MediaMetadata3 event throws.
     */
    private lateinit var mediaMetadata: MediaMetadata3
    private var transferFormat: TransferFormat? = null
    /**
     * Holds a ZeroedStateHolder until the first progress callback, so heartbeats built earlier
     * carry that zeroed progress.
     */
    private var mediaProgress: MediaProgress = ZeroedStateHolder()
    /**
     * Both bitrates start at zero so totalBitrate works before any encoding event; with only audio
     * at 128000 reported, the total is 128000 + 0.
     */
    private var videoMediaEncodingMetadata: PlayerInfo = PlayerInfo(Bitrate(0), 0f)
    private var audioMediaEncodingMetadata: AudioMediaEncodingMetadata = AudioMediaEncodingMetadata(Bitrate(0))
    /**
     * Kept as its own field so the make methods can read count and duration from it and reset it
     * directly, while BufferingCounter wraps it.
     */
    private var bufferingCounterDelegate = Stopwatch(clock)
    private var bufferingCounter = BufferingCounter(bufferingCounterDelegate)
    /**
     * A second stopwatch for the stop heartbeat; it is reset only by makePlaySuccess and by the
     * loading branch of handlePlayerState, never by the initial or recurring heartbeats.
     */
    private val bufferingCounterDelegateForStop = Stopwatch(clock)
    private var bufferingCounterForStop = BufferingCounterForStop(bufferingCounterDelegateForStop)

    private var playerStateConsumer = EventConsumer<PlayerStateEvent> { handlePlayerState(it) }
    private var seekInvokedConsumer = EventConsumer<SeekInvokedEvent> { handleSeekInvoked(it) }
    private var playbackErrorConsumer = EventConsumer<ScopedBinding> { handlePlaybackError(it) }
    private val mediaMetadataConsumer = EventConsumer<MediaMetadata3> { handleMediaMetadata(it) }
    private val mediaResolvedEventConsumer = EventConsumer<ScopeHolder3> { handleMediaResolved(it) }
    private val loadingEventConsumer = EventConsumer<ResolvedRequestConfig> { handleLoadingEvent(it) }
    private val cdnFailoverHasOccurredConsumer = EventConsumer<ServiceHolder> { handleCdnFailover(it) }
    private val mediaEncodingMetadataConsumer = EventConsumer<PlayerInfo> { handleVideoMediaEncodingMetadata(it) }
    private val audioMediaEncodingMetadataConsumer = EventConsumer<AudioMediaEncodingMetadata> { handleAudioMediaEncodingMetadata(it) }
    private val componentMetadataConsumer = EventConsumer<ComponentMetadata> { handleComponentMetadata(it) }

    init {
        // The stop counter itself is registered below for ScopeHolder2, so it handles that event
        // with no handler here.
        eventBus.register(ScopedBinding::class.java, playbackErrorConsumer)
        eventBus.register(SeekInvokedEvent::class.java, seekInvokedConsumer)
        eventBus.register(ComponentMetadata::class.java, componentMetadataConsumer)
        eventBus.register(MediaMetadata3::class.java, mediaMetadataConsumer)
        eventBus.register(ScopeHolder3::class.java, mediaResolvedEventConsumer)
        eventBus.register(ServiceHolder::class.java, cdnFailoverHasOccurredConsumer)
        eventBus.register(PlayerInfo::class.java, mediaEncodingMetadataConsumer)
        eventBus.register(AudioMediaEncodingMetadata::class.java, audioMediaEncodingMetadataConsumer)
        eventBus.register(ResolvedRequestConfig::class.java, loadingEventConsumer)
        eventBus.register(PlayerStateEvent::class.java, playerStateConsumer)
        eventBus.register(ScopeHolder2::class.java, bufferingCounterForStop)

        // Each progress callback replaces the stored progress; nothing is accumulated.
        smp.addProgressListener({ mediaProgress -> handleMediaProgress(mediaProgress) })
    }

    private fun handleMediaResolved(event: ScopeHolder3) {
        // A resolution sets both supplier and transfer format at once, which unlocks
        // makePlaySuccess and makeRecurringHeartbeat.
        val resolution = event.scope
        contentSupplier = resolution.supplier
        transferFormat = resolution.transferFormat
    }

    private fun handleComponentMetadata(componentMetadata: ComponentMetadata) {
        this.componentMetadata = componentMetadata
    }

    private fun handleMediaMetadata(metadata: MediaMetadata3) {
        mediaMetadata = metadata
    }

    private fun handleAudioMediaEncodingMetadata(metadata: AudioMediaEncodingMetadata) { audioMediaEncodingMetadata = metadata }

    private fun handleSeekInvoked(event: SeekInvokedEvent) {
        (bufferingCounter.handler as BufferingStateHandler).onSeekInvoked()
        // A seek touches both counters: it notifies the main handler and clears the stop counter.
        bufferingCounterForStop.clear()
    }

    // Loading resets the counters, playing or paused ends a buffering period, buffering starts one
    private fun handlePlayerState(event: PlayerStateEvent) {
        // The first chain drives the main counter and the second drives the stop counter, both
        // from the same state.
        val state = event.state
        if (state is LoadingState) {
            (bufferingCounter.stopwatch as Stopwatch).reset()
        } else if (state is PlayingState || state is StatePaused) {
            (bufferingCounter.handler as BufferingStateHandler).stopBuffering()
        } else if (state is BufferingState) {
            (bufferingCounter.handler as BufferingStateHandler).startBuffering()
        }

        val stopState = event.state
        if (stopState is PlayingState || stopState is StatePaused) {
            (bufferingCounterForStop.handler as BufferingStateHandler).stopBuffering()
        } else if (stopState is BufferingState) {
            // Stop-counter buffering starts only if counting is already true; this method never
            // sets it to true, only to false on loading.
            if (bufferingCounterForStop.counting) {
                (bufferingCounterForStop.handler as BufferingStateHandler).startBuffering()
            }
        } else if (stopState is LoadingState) {
            // Loading clears the flag, the pending value and the stopwatch, so nothing from the
            // previous item reaches the next stop heartbeat.
            bufferingCounterForStop.counting = false
            bufferingCounterForStop.pending = null
            (bufferingCounterForStop.stopwatch as Stopwatch).reset()
        }
    }

    private fun handlePlaybackError(event: ScopedBinding) {
        (bufferingCounter.handler as BufferingStateHandler).onPlaybackError()
        bufferingCounterForStop.clear()
    }

    private fun handleVideoMediaEncodingMetadata(metadata: PlayerInfo) {
        videoMediaEncodingMetadata = metadata
    }

    private fun handleCdnFailover(event: ServiceHolder) {
        // A failover swaps only the supplier; the transfer format from the last resolution stays.
        val resolution = event.service
        contentSupplier = resolution.supplier
    }

    private fun handleLoadingEvent(event: ResolvedRequestConfig) {
        // Until the next resolution, makePlaySuccess and makeRecurringHeartbeat return null, and
        // makeStopHeartbeat uses its cached arguments.
        contentSupplier = null
        transferFormat = null
    }

    private fun handleMediaProgress(progress: MediaProgress) {
        mediaProgress = progress
    }

    private fun decoderLibraryName(): DecoderLibraryName = componentMetadata.libraryName
    private fun decoderLibraryVersion(): DecoderLibraryVersion = componentMetadata.libraryVersion

    /**
     * Adds the raw values, for example 96000 audio + 2000000 video gives Bitrate(2096000).
     */
    private fun totalBitrate(): Bitrate {
        val audioBitrate = audioMediaEncodingMetadata.bitrate.value
        val videoBitrate = videoMediaEncodingMetadata.bitrate.value

        return Bitrate(audioBitrate + videoBitrate)
    }

    fun makeEndedHeartbeat(): Heartbeat {
        (bufferingCounter.handler as BufferingStateHandler).stopBuffering()
        return StandardHeartbeat(
                mediaMetadata.contentId,
                mediaMetadata.avType!!,
                mediaMetadata.mediaType,
                mediaProgress,
                contentSupplier,
                transferFormat,
                totalBitrate(),
                decoderLibraryName(),
                decoderLibraryVersion(),
                bufferingCounterDelegate.count,
                bufferingCounterDelegate.duration,
                mediaMetadata.mediaDetails
        )
    }

    /**
     * Passes null for buffering count and duration and leaves both counters untouched; avType!!
     * throws if avType is null.
     */
    fun makeErroredHeartbeat(): Heartbeat = StandardHeartbeat(
            mediaMetadata.contentId,
            mediaMetadata.avType!!,
            mediaMetadata.mediaType,
            mediaProgress,
            contentSupplier,
            transferFormat,
            totalBitrate(),
            decoderLibraryName(),
            decoderLibraryVersion(),
            null,
            null,
            mediaMetadata.mediaDetails
    )

    /**
     * Passes avType without !!, so unlike the other builders a null avType does not throw here.
     */
    fun makeInitialHeartbeat(): Heartbeat {
        val heartbeat = InitialHeartbeat(
                mediaMetadata.contentId,
                mediaMetadata.avType,
                mediaMetadata.mediaType,
                mediaProgress,
                contentSupplier,
                transferFormat,
                totalBitrate(),
                decoderLibraryName(),
                decoderLibraryVersion(),
                bufferingCounterDelegate.count,
                bufferingCounterDelegate.duration,
                mediaMetadata.mediaDetails
        )

        // Reset after reading, so the next initial or recurring heartbeat counts only buffering
        // from this point on.
        bufferingCounterDelegate.reset()
        return heartbeat
    }

    fun makePlaySuccess(): Heartbeat? {
        // Returns null instead of throwing when resolution is incomplete, so callers must handle a
        // missing heartbeat.
        if (contentSupplier == null || transferFormat == null) {
            return null
        }

        val heartbeat = StandardHeartbeat(
                mediaMetadata.contentId,
                mediaMetadata.avType!!,
                mediaMetadata.mediaType,
                mediaProgress,
                contentSupplier!!,
                transferFormat!!,
                totalBitrate(),
                decoderLibraryName(),
                decoderLibraryVersion(),
                null,
                null,
                mediaMetadata.mediaDetails
        )
        // Resets both stopwatches, so later recurring and stop heartbeats measure buffering from
        // the moment playback succeeded.
        bufferingCounterDelegate.reset()
        bufferingCounterDelegateForStop.reset()
        return heartbeat
    }

    fun makeRecurringHeartbeat(): Heartbeat? {
        if (contentSupplier == null || transferFormat == null) {
            return null
        }

        // Same fields as the initial heartbeat but built as an ExtendedValueHolder, and guarded
        // like makePlaySuccess.
        val heartbeat = ExtendedValueHolder(
                mediaMetadata.contentId,
                mediaMetadata.avType!!,
                mediaMetadata.mediaType,
                mediaProgress,
                contentSupplier!!,
                transferFormat!!,
                totalBitrate(),
                decoderLibraryName(),
                decoderLibraryVersion(),
                bufferingCounterDelegate.count,
                bufferingCounterDelegate.duration,
                mediaMetadata.mediaDetails
        )

        // Each recurring heartbeat reports only buffering since the previous reset, not a running
        // total.
        bufferingCounterDelegate.reset()
        return heartbeat
    }

    // Falls back to the cached supplier and transfer format when none are current
    fun makeStopHeartbeat(cachedSupplier: ContentSupplier?, cachedTransferFormat: TransferFormat?): Heartbeat {
        // Reads the stop stopwatch without resetting it; after a ResolvedRequestConfig event nulls
        // both current fields, the cached arguments are used instead.
        return StandardHeartbeat(
                mediaMetadata.contentId,
                mediaMetadata.avType!!,
                mediaMetadata.mediaType,
                mediaProgress,
                contentSupplier ?: cachedSupplier,
                transferFormat ?: cachedTransferFormat,
                totalBitrate(),
                decoderLibraryName(),
                decoderLibraryVersion(),
                bufferingCounterDelegateForStop.count,
                bufferingCounterDelegateForStop.duration,
                mediaMetadata.mediaDetails
        )
    }
}
