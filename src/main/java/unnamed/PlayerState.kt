package unnamed

/**
 * One state of the player controller's state machine ([AppStateMachine]). The controller hands each
 * playback event to the current state, which drives the decoder and picks the next state. A state
 * is also the producer of its own class on the [EventBus]: a consumer that registers for it is
 * handed the current state through [invoke]. Events a state does not override are ignored in it.
 */
abstract class PlayerState : EventProducer {

    /** The progress this state reports: the decoder's, or a fixed one while no media plays. */
    abstract fun getMediaProgress(): MediaProgress

    /** Called when the machine enters this state, after its listeners were told. */
    open fun becomeActive() {}

    /** Called when the machine leaves this state. */
    open fun resignActive() {}

    open fun registerProducer() {}

    open fun deregisterProducer() {}

    /** Hands this state to [consumer], as the bus does for a consumer of the state's class. */
    override fun invoke(consumer: EventConsumer<Any?>) {
        consumer.invoke(this)
    }

    open fun playEvent() {}

    open fun pauseEvent() {}

    open fun stopEvent() {}

    open fun bufferingEvent() {}

    open fun decoderReadyEvent() {}

    open fun decoderEndedEvent() {}

    open fun decoderError(error: WrappedException2) {}

    open fun errorEvent(error: ErrorInfo2) {}

    open fun failoverTo(position: Position) {}

    open fun seekToEvent(position: Position) {}

    open fun setPlaybackRate(rate: PlaybackRate) {}

    open fun prepareToPlayNewContentAtPosition(position: Position) {}
}
