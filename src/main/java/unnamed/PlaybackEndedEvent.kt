package unnamed

import uk.co.quarator.smpan.PlayerController

/**
 * The player's state once playback was stopped and the decoder released: nothing is prepared, so
 * only a request to prepare new content moves the player on. Its listeners hear it as "unprepared".
 */
class PlaybackEndedEvent(val controller: PlayerController, val bus: EventBus) : PlayerState() {

    override fun getMediaProgress(): MediaProgress = controller.mediaProgress

    override fun prepareToPlayNewContentAtPosition(position: Position) {
        bus.post(PrepareEvent())
        controller.fsm.transitionTo(PlayerControllerState(controller, bus, position))
    }

    override fun registerProducer() {
        bus.addProducer(PlaybackEndedEvent::class.java, this)
    }

    override fun deregisterProducer() {
        bus.removeProducer(PlaybackEndedEvent::class.java)
    }
}
