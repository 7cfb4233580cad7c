/*
 * Acts as a single Player2 that forwards each playback call to whichever of three child services
 * is selected, starting with downloadService. It subscribes to the selected child's state,
 * progress and metadata listener lists and fires its own listeners on each event. Outside
 * listeners therefore stay attached to the router across switches. selectService moves the three
 * subscriptions from the old child to the new one, and every later call and relayed event goes
 * through the new child.
 */
package unnamed

import unnamed.ServiceType as HandoverSample
import unnamed.PlayerController.ListenerBus as ControlEvents
import unnamed.PlayerController.Playback as PlaybackSnapshot
import unnamed.ForegroundReason as PlaybackEvent

/**
 * Forwards playback calls to the currently selected child service and relays that
 * service's state, progress and metadata events through its own event channels.
 */
class PlaybackServiceRouter(
    val mediaController: MediaPlaybackController,
    val localService: ChildPlaybackService,
    val downloadService: ChildPlaybackService
) : Player2 {

    /**
     * Initial selection; init subscribes to this child, so changing it here keeps the relay in
     * step.
     */
    var activeService: Player2 = downloadService
    /**
     * Owned by the router and returned by its event getters, so subscribers outlive any child
     * switch.
     */
    val stateChannel = ControlEvents(1)
    val metadataChannel = ControlEvents(1)
    val progressChannel = ControlEvents(1)
    val extraChannel = ControlEvents(1)

    init {
        activeService.stateEvents().listeners.add(this::onChildServicePlaybackStateEvent)
        activeService.progressEvents().listeners.add(this::onChildServicePlaybackProgressEvent)
        activeService.metadataEvents().listeners.add(this::onChildServicePlaybackMetadataEvent)
    }

    // The same channels under the names Java readers use (FragmentActionFunction kinds 0 to 2 flush them).
    @JvmField val stateEvents = stateChannel
    @JvmField val progressEvents = progressChannel
    @JvmField val metadataEvents = metadataChannel

    /**
     * Events held for the web service; the web page's teardown clears them when it stops that
     * service (WebPageFragment.onDestroyView). What queues them is not shown.
     */
    val queuedEvents = ArrayList<Any?>()

    override fun setHeader(key: String, value: String) = activeService.setHeader(key, value)

    override fun updatePosition(position: Long, duration: Long?) = activeService.updatePosition(position, duration)

    override fun reportError(event: PlaybackEvent, state: PlaybackState, error: IllegalStateException) =
        activeService.reportError(event, state, error)

    override fun snapshot(): PlaybackSnapshot = activeService.snapshot()

    override fun prepare(event: PlaybackEvent) = activeService.prepare(event)

    fun selectService(vm: HandoverSample) {
        // Selecting the child that is already active does nothing, so no second set of relay
        // subscriptions is added.
        if (!isServiceSelected(vm)) {
            val oldStateEvents = activeService.stateEvents()
            // Removal relies on each bound reference comparing equal to the one added earlier for
            // the same receiver and function.
            oldStateEvents.listeners.remove(this::onChildServicePlaybackStateEvent)
            val oldProgressEvents = activeService.progressEvents()
            oldProgressEvents.listeners.remove(this::onChildServicePlaybackProgressEvent)
            val oldMetadataEvents = activeService.metadataEvents()
            oldMetadataEvents.listeners.remove(this::onChildServicePlaybackMetadataEvent)

            val newService: Player2
            // Ordinals 0, 1 and 2 map to the media controller, local and download services;
            // isServiceSelected uses the same mapping and must change with it. Any other ordinal
            // throws after the old subscriptions are gone, with activeService unchanged.
            when (vm.ordinal) {
                0 -> newService = mediaController
                1 -> newService = localService
                2 -> newService = downloadService
                else -> {
                    throw NoWhenBranchMatchedException()
                    return
                }
            }

            // The field is set before subscribing, so the later lookups through activeService
            // reach the new child.
            activeService = newService
            val newStateEvents = newService.stateEvents()
            newStateEvents.listeners.add(this::onChildServicePlaybackStateEvent)
            val newProgressEvents = activeService.progressEvents()
            newProgressEvents.listeners.add(this::onChildServicePlaybackProgressEvent)
            val newMetadataEvents = activeService.metadataEvents()
            newMetadataEvents.listeners.add(this::onChildServicePlaybackMetadataEvent)
        }
    }

    private fun onChildServicePlaybackStateEvent() {
        // Each router listener is called in list order with no arguments.
        stateChannel.listeners.forEach { it.invoke() }
    }

    private fun onChildServicePlaybackMetadataEvent() {
        metadataChannel.listeners.forEach { it.invoke() }
    }

    private fun onChildServicePlaybackProgressEvent() {
        progressChannel.listeners.forEach { it.invoke() }
    }

    /**
     * Compares the selected child by equality, so true means calls currently go to that child.
     */
    fun isServiceSelected(vm: HandoverSample): Boolean = when (vm.ordinal) {
        0 -> activeService == mediaController
        1 -> activeService == localService
        2 -> activeService == downloadService
        else -> {
            throw NoWhenBranchMatchedException()
            false
        }
    }

    override fun setUrl(url: String) = activeService.setUrl(url)

    override fun metadataEvents(): ControlEvents = metadataChannel

    override fun stateEvents(): ControlEvents = stateChannel

    override fun state(): PlaybackState = activeService.state()

    override fun setLooping(looping: Boolean) = activeService.setLooping(looping)

    override fun pause() = activeService.pause()

    override fun progressEvents(): ControlEvents = progressChannel

    override fun start() = activeService.start()

    override fun play(event: PlaybackEvent) {
        // The given event is not passed on; the selected child always receives PAGE_PLAYING_EVENT.
        val pagePlaying = PlaybackEvent.PAGE_PLAYING_EVENT
        activeService.play(pagePlaying)
    }

    override fun stop() = activeService.stop()

    override fun setListener(listener: PlaybackListener) = activeService.setListener(listener)

    // Player2's other forms, forwarded to the selected service like the ones above.

    override fun getController(): PlayerController = activeService.getController()

    override fun getCurrentSession(): ToggleControl = activeService.getCurrentSession()

    override fun getNextSession(): ToggleControl = activeService.getNextSession()

    override fun getSessionInfo(): ToggleControl = activeService.getSessionInfo()

    override fun getState(): PlaybackState = activeService.getState()

    override fun load(mediaSource: MediaSource) = activeService.load(mediaSource)

    override fun prepare(mediaSource: MediaSource) = activeService.prepare(mediaSource)

    override fun onError(mediaSource: MediaSource, playbackState: PlaybackState, exception: IllegalStateException) =
        activeService.onError(mediaSource, playbackState, exception)

    override fun setListener(listener: MultiTypeHolder) = activeService.setListener(listener)

    override fun setPosition(position: Long, duration: Long?) = activeService.setPosition(position, duration)
}
