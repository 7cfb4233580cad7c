/*
 * Turns player events into verbose log lines. Construction logs a start message, stores the bus,
 * then subscribes one consumer per event type. Each consumer builds its text in a companion-object
 * helper and passes it to the logger inside a lambda. A separate LogMediaSelected instance covers
 * media selection on the same bus. Player state listeners are not bound by construction: a caller
 * must invoke bindPlayerStates with a PlayerFacadeApi to attach them.
 */
package uk.co.quarator.smpan.logging

import unnamed.AnalyticsSummary
import unnamed.CDNFailover
import unnamed.CDNFailoverAvailableCDNsExhausted
import unnamed.EventBus
import unnamed.EventConsumer
import unnamed.GmpProgressSnapshot
import unnamed.InitialLoadError
import unnamed.ListenerAdapter
import unnamed.LoadPlayRequest
import unnamed.Log
import unnamed.LogLevel
import unnamed.MediaResolverErrorEvent
import unnamed.PausePressed
import unnamed.PlayPressed
import unnamed.PlayerFacadeApi
import unnamed.PlayerStateEvent
import unnamed.SampleLoadError
import unnamed.StopInvokedEvent
import unnamed.SubtitlesOffEvent
import unnamed.SubtitlesOnEvent

/**
 * The logger parameter is used only during construction; it is captured by the consumer lambdas
 * and by LogMediaSelected, and is not stored as a field of this class.
 */
class DeveloperLog(logger: Log, eventBus: EventBus) {
    /**
     * Each lateinit consumer field is assigned by its bind method during init, so all are set
     * before the constructor returns, and each keeps the exact instance that was registered on the
     * bus referenced from this object.
     */
    private lateinit var availableCDNsExhaustedEventConsumer: EventConsumer<CDNFailoverAvailableCDNsExhausted>

    private lateinit var initialLoadErrorConsumer: EventConsumer<InitialLoadError>

    private lateinit var streamInfoConsumer: EventConsumer<AnalyticsSummary>

    private lateinit var cdnFailoverConsumer: EventConsumer<CDNFailover>

    private lateinit var playPressedConsumer: EventConsumer<PlayPressed>

    private lateinit var pauseInvokedConsumer: EventConsumer<PausePressed>

    private lateinit var loadPlayRequestConsumer: EventConsumer<LoadPlayRequest>

    /**
     * One ListenerAdapter serves all seven state callbacks, so every transition is logged through
     * the same logger. A second call registers another adapter and overwrites playerStatesLogger
     * with it.
     */
    fun bindPlayerStates(logger: Log, smpObservable: PlayerFacadeApi) {
        val listener = ListenerAdapter(logger)
        playerStatesLogger = listener
        smpObservable.addPlayingListener(listener)
        smpObservable.addPausedListener(listener)
        smpObservable.addLoadingListener(listener)
        smpObservable.addStoppingListener(listener)
        smpObservable.addEndedListener(listener)
        smpObservable.addUnpreparedListener(listener)
        smpObservable.addErrorStateListener(listener)
    }

    private lateinit var sampleLoadErrorConsumer: EventConsumer<SampleLoadError>

    private lateinit var playerStateMessageConsumer: EventConsumer<PlayerStateEvent>

    private lateinit var subtitleOnConsumer: EventConsumer<SubtitlesOnEvent>

    private lateinit var subtitleOffConsumer: EventConsumer<SubtitlesOffEvent>

    private lateinit var mediaResolverErrorConsumer: EventConsumer<MediaResolverErrorEvent>

    private lateinit var announceProgress: EventConsumer<GmpProgressSnapshot>

    private lateinit var stopInvokedEventConsumer: EventConsumer<StopInvokedEvent>

    /**
     * Null until bindPlayerStates is called.
     */
    private var playerStatesLogger: ListenerAdapter? = null
    private val eventBus: EventBus
    private val logMediaSelected: LogMediaSelected

    /**
     * eventBus must be assigned before any bind call, since each bind registers through this
     * field. logVersion runs first, so the start line is written before any consumer is
     * registered.
     */
    init {
        logVersion(logger)
        this.eventBus = eventBus
        // Created here so media-selection events are subscribed as part of the same construction;
        // the field keeps that object referenced from this one.
        logMediaSelected = LogMediaSelected(logger, eventBus)
        bindCdnFailoverMessage(logger)
        bindPlayerStateMessage(logger)
        bindInitialLoadErrorMessage(logger)
        bindSampleLoadErrorMessage(logger)
        bindMediaResolverErrorMessage(logger)
        bindCriticalErrorMessage(logger)
        bindStreamInformation(logger)
        bindProgress(logger)
        bindPlayPressed(logger)
        bindPausePressed(logger)
        bindLoadPlayRequest(logger)
        bindStopInvokedEvent(logger)
        bindSubtitleOn(logger)
        bindSubtitleOff(logger)
    }

    private fun bindCdnFailoverMessage(logger: Log) {
        // The event content is ignored, so every failover produces the same fixed text.
        cdnFailoverConsumer = EventConsumer<CDNFailover> { cdnFailover ->
            logger.log(LogLevel.VERBOSE) { "CDN Failover received." }
        }
        eventBus.register(CDNFailover::class.java, cdnFailoverConsumer)
    }

    private fun bindCriticalErrorMessage(logger: Log) {
        availableCDNsExhaustedEventConsumer = EventConsumer<CDNFailoverAvailableCDNsExhausted> { e ->
            logger.log(LogLevel.VERBOSE) { criticalErrorMessage(e) }
        }
        eventBus.register(CDNFailoverAvailableCDNsExhausted::class.java, availableCDNsExhaustedEventConsumer)
    }

    private fun bindInitialLoadErrorMessage(logger: Log) {
        initialLoadErrorConsumer = EventConsumer<InitialLoadError> { e ->
            logger.log(LogLevel.VERBOSE) { initialLoadErrorMessage(e) }
        }
        eventBus.register(InitialLoadError::class.java, initialLoadErrorConsumer)
    }

    private fun bindLoadPlayRequest(logger: Log) {
        // As with the play, pause, stop and subtitle consumers, the event parameter is discarded
        // and a constant message is logged.
        loadPlayRequestConsumer = EventConsumer<LoadPlayRequest> { _ ->
            logger.log(LogLevel.VERBOSE) { loadPlayRequestMessage() }
        }
        eventBus.register(LoadPlayRequest::class.java, loadPlayRequestConsumer)
    }

    private fun bindMediaResolverErrorMessage(logger: Log) {
        mediaResolverErrorConsumer = EventConsumer<MediaResolverErrorEvent> { error ->
            logger.log(LogLevel.VERBOSE) { mediaResolverErrorMessage(error) }
        }
        eventBus.register(MediaResolverErrorEvent::class.java, mediaResolverErrorConsumer)
    }

    private fun bindPausePressed(logger: Log) {
        pauseInvokedConsumer = EventConsumer<PausePressed> { _ ->
            logger.log(LogLevel.VERBOSE) { pausePressedMessage() }
        }
        eventBus.register(PausePressed::class.java, pauseInvokedConsumer)
    }

    private fun bindPlayPressed(logger: Log) {
        playPressedConsumer = EventConsumer<PlayPressed> { _ ->
            logger.log(LogLevel.VERBOSE) { playPressedMessage() }
        }
        eventBus.register(PlayPressed::class.java, playPressedConsumer)
    }

    private fun bindPlayerStateMessage(logger: Log) {
        playerStateMessageConsumer = EventConsumer<PlayerStateEvent> { event ->
            logger.log(LogLevel.VERBOSE) { playerStateMessage(event) }
        }
        eventBus.register(PlayerStateEvent::class.java, playerStateMessageConsumer)
    }

    private fun bindProgress(logger: Log) {
        announceProgress = EventConsumer<GmpProgressSnapshot> { progress ->
            logger.log(LogLevel.VERBOSE) { progressMessage(progress) }
        }
        eventBus.register(GmpProgressSnapshot::class.java, announceProgress)
    }


    private fun bindSampleLoadErrorMessage(logger: Log) {
        sampleLoadErrorConsumer = EventConsumer<SampleLoadError> { event ->
            logger.log(LogLevel.VERBOSE) { sampleLoadErrorMessage(event) }
        }
        eventBus.register(SampleLoadError::class.java, sampleLoadErrorConsumer)
    }

    private fun bindStopInvokedEvent(logger: Log) {
        stopInvokedEventConsumer = EventConsumer<StopInvokedEvent> { _ ->
            logger.log(LogLevel.VERBOSE) { stopPressedMessage() }
        }
        eventBus.register(StopInvokedEvent::class.java, stopInvokedEventConsumer)
    }

    private fun bindStreamInformation(logger: Log) {
        streamInfoConsumer = EventConsumer<AnalyticsSummary> { info ->
            logger.log(LogLevel.VERBOSE) { streamInformationMessage(info) }
        }
        eventBus.register(AnalyticsSummary::class.java, streamInfoConsumer)
    }

    private fun bindSubtitleOff(logger: Log) {
        subtitleOffConsumer = EventConsumer<SubtitlesOffEvent> { _ ->
            logger.log(LogLevel.VERBOSE) { subtitlesOffMessage() }
        }
        eventBus.register(SubtitlesOffEvent::class.java, subtitleOffConsumer)
    }

    private fun bindSubtitleOn(logger: Log) {
        subtitleOnConsumer = EventConsumer<SubtitlesOnEvent> { _ ->
            logger.log(LogLevel.VERBOSE) { subtitlesOnMessage() }
        }
        eventBus.register(SubtitlesOnEvent::class.java, subtitleOnConsumer)
    }

    private fun logVersion(logger: Log) {
        // Called at the start of init, before eventBus is assigned, so it must not touch the bus.
        logger.log(LogLevel.VERBOSE) { logVersionMessage() }
    }

    /**
     * Message builders are kept private in the companion, so they need no instance and cannot read
     * DeveloperLog state.
     */
    companion object {
        private fun sampleLoadErrorMessage(event: SampleLoadError): String {
            throw NullPointerException()
        }

        private fun playerStateMessage(event: PlayerStateEvent): String {

            // For an event whose state prints as PLAYING, this gives "Player FSM State : PLAYING";
            // format uses the argument's toString and prints null as the text null.
            val message = "Player FSM State : %s"
            return message.format(event.state)
        }

        private fun playPressedMessage(): String {

            return "Play Pressed"
        }

        private fun pausePressedMessage(): String {

            return "Pause Pressed"
        }

        private fun loadPlayRequestMessage(): String {

            return "Load Media"
        }

        private fun subtitlesOnMessage(): String {

            return "Subtitles Turned On"
        }

        private fun subtitlesOffMessage(): String {

            return "Subtitles Turned Off"
        }

        private fun criticalErrorMessage(e: CDNFailoverAvailableCDNsExhausted): String {

            val message = "CDN failover failure: %s"
            // %s takes whatever getObject returns, rendered through its toString.
            return message.format(e.getObject())
        }

        private fun initialLoadErrorMessage(e: InitialLoadError): String {
            // String concatenation turns a null message into the text null rather than failing.
            return "Initial getRendererBuilderFor error: " + e.message
        }

        private fun logVersionMessage(): String {
            return "SMP-AN started 53.0.0"
        }

        /**
         * The whole summary is logged as its own toString output, so the line's format depends on
         * AnalyticsSummary.
         */
        private fun streamInformationMessage(analyticsInformation: AnalyticsSummary): String {
            return analyticsInformation.toString()
        }

        private fun mediaResolverErrorMessage(error: MediaResolverErrorEvent): String {

            // Logs the event's config, not an error description.
            val message = "MediaResolver Error : %s"
            return message.format(error.config)
        }

        private fun progressMessage(progress: GmpProgressSnapshot): String {
            val message = "Current Media Progress: %s"
            // The value formatted is owner() of the snapshot, rendered through toString.
            return message.format(progress.owner())
        }

        private fun stopPressedMessage(): String {
            return "Stop Pressed"
        }
    }
}
