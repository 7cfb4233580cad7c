/*
 * Handles player events for one state of the controller's state machine. Each handler posts to the
 * bus, drives the decoder when one is attached, and usually replaces controller.fsm's state with a
 * new state object built from the same controller and bus. Progress is read from
 * controller.mediaProgress, and registerProducer exposes this state to the bus under its own
 * class.
 */
package unnamed

import uk.co.quarator.smpan.PlayerController
import uk.co.quarator.smpan.StatePaused

class BufferingEndState constructor(val controller: PlayerController, val bus: EventBus) : PlayerState() {
    override fun getMediaProgress(): MediaProgress {
        return controller.mediaProgress
    }

    override fun decoderReadyEvent() {
        // Progress is read from whichever state is current, before the transition to PlayingState
        // replaces it.
        val mediaProgress = controller.fsm.currentState.getMediaProgress()
        bus.post(DecoderReadyEvent(mediaProgress))
        controller.fsm.transitionTo(PlayingState(controller, bus))
    }

    override fun decoderError(error: WrappedException2) {
        // Reports the error with the current position but stays in this state; position must be
        // non-null or !! throws.
        bus.post(ScopedBinding(error, controller.mediaProgress.position!!))
    }

    override fun errorEvent(error: ErrorInfo2) {
        controller.fsm.transitionTo(PlayerEventListener2(controller, bus, error))
    }


    override fun prepareToPlayNewContentAtPosition(position: Position) {
        bus.post(PrepareEvent())
        controller.fsm.transitionTo(PlayerControllerState(controller, bus, position))
    }

    override fun pauseEvent() {
        // Captured before the decoder pauses so StatePaused gets it; a null position throws before
        // the decoder is touched.
        val position = controller.mediaProgress.position!!
        val decoder = controller.decoder()
        if (decoder != null) {
            decoder.pause()
        }
        controller.fsm.transitionTo(StatePaused(controller, bus, position))
    }

    override fun decoderEndedEvent() {
        // Needs an attached decoder; !! throws if there is none.
        controller.fsm.transitionTo(PlaybackStateProducer(controller, controller.decoder()!!, bus))
    }

    override fun failoverTo(position: Position) {
        // Set before the transition so it is already true when PlayerState3 is constructed.
        controller.autoplay = true
        controller.fsm.transitionTo(PlayerState3(controller, bus, position))
    }

    override fun seekToEvent(position: Position) {
        // Position.NONE means no seek, so nothing is posted or announced.
        if (position === Position.NONE) return

        var seekPosition = position
        // Zero and negative targets clamp to the start, e.g. -500 ms becomes Position(0L).
        if (position.millis <= 0) {
            seekPosition = Position(0L)
        }

        val decoder = controller.decoder()
        val mediaProgress = controller.mediaProgress
        val now = mediaProgress.position


        // Carries the old and new positions and is posted before the decoder seeks.
        bus.post(SeekEvent(now!!, seekPosition))

        if (decoder != null) {
            decoder.seekTo(seekPosition.millis)
        }
        // Start and end are kept and only the position changes; this is announced even when no
        // decoder is attached.
        controller.announceMediaProgress(MediaProgress(mediaProgress.start, seekPosition, mediaProgress.end))
    }

    override fun stopEvent() {
        bus.post(StopEvent())
        controller.fsm.transitionTo(PlayerStateHandler(controller, bus))
    }

    override fun invoke(visitor: EventConsumer<Any?>) {
        // Hands this state to the visitor so it can act on the concrete state.
        visitor.invoke(this)
    }

    override fun setPlaybackRate(playbackRate: PlaybackRate) {
        val decoder = controller.decoder()
        decoder?.prepare()
    }

    override fun registerProducer() {
        // Registers under the same class key that deregisterProducer removes.
        bus.addProducer(BufferingEndState::class.java, this)
    }

    override fun deregisterProducer() {
        bus.removeProducer(BufferingEndState::class.java)
    }
}
