/*
 * Models the paused playback state of a state machine driven by a PlayerController, reacting to
 * player events by staying put or handing over to another state. becomeActive schedules a delayed
 * progress announcement and a pause-timeout action on the controller's periodic executor, and
 * resignActive cancels both, so the two calls must pair around the state's lifetime. Most events
 * replace this state through the controller's FSM, passing on the same controller and event bus.
 * Seeks, decoder errors and playback-rate changes are handled without leaving the state.
 */
package uk.co.quarator.smpan

import unnamed.PlayerState
import unnamed.WrappedException2
import unnamed.ScopedBinding
import unnamed.DecoderReadyEvent
import unnamed.PlaybackStateProducer
import unnamed.ErrorInfo2
import unnamed.PlayerEventListener2
import unnamed.EventConsumer
import unnamed.EventBus
import unnamed.AppStateMachine
import unnamed.LoadingState3
import unnamed.MediaDescriptor
import unnamed.MediaProgress
import unnamed.PlayingState
import unnamed.PrepareEvent
import unnamed.PlayerControllerState
import unnamed.PlaybackRate
import unnamed.Position
import unnamed.SeekEvent
import unnamed.StopEvent
import unnamed.PlayerStateHandler
import unnamed.Interval

class StatePaused(
    private val playerController: PlayerController,
    private val eventBus: EventBus,
    private val mediaPosition: Position
) : PlayerState() {
    /**
     * Set by the first run of the timeout action and never reset here, so later runs on the same
     * instance stop the player.
     */
    private var secondTick: Boolean = false
    /**
     * Posted once per activation, so it announces progress a single time after the update
     * interval, not repeatedly.
     */
    private val updateProgressRunnable: Runnable = Runnable { announceMediaProgress() }
    // Stops the player on the second tick of the pause timeout.
    private val stopAfterAWhileAction: Runnable = Runnable {
        if (secondTick) {
            playerController.stop()
        } else {
            secondTick = true
        }
    }
    /**
     * Read once at construction, so later changes to the controller's timeout do not affect this
     * instance.
     */
    private val pauseTimeoutInterval: Interval =
        playerController.getPauseTimeout()

    fun getFSM(): AppStateMachine {
        return playerController.getFSM()
    }

    private fun announceMediaProgress() {
        playerController.announceMediaProgress(getMediaProgress())
    }

    override fun getMediaProgress(): MediaProgress {
        return playerController.getMediaProgress()
    }

    /**
     * Visitor dispatch: hands this state itself to the consumer.
     */
    override fun invoke(consumer: EventConsumer<Any?>) {
        consumer.invoke(this)
    }

    override fun becomeActive() {
        playerController.getPeriodicExecutor().postDelayed(
            updateProgressRunnable,
            playerController.getUpdateInterval()
        )
        playerController.getPeriodicExecutor().postDelayed(
            stopAfterAWhileAction,
            pauseTimeoutInterval
        )
    }

    /**
     * Removing both callbacks stops a pending progress announcement or timeout stop from firing
     * after another state has taken over.
     */
    override fun resignActive() {
        playerController.getPeriodicExecutor().removeCallbacks(updateProgressRunnable)
        playerController.getPeriodicExecutor().removeCallbacks(stopAfterAWhileAction)
    }

    override fun bufferingEvent() {
        // No-op.
    }

    /**
     * The `!!` throws if the controller has no decoder when playback ends.
     */
    override fun decoderEndedEvent() {
        playerController.getFSM().transitionTo(
            PlaybackStateProducer(
                playerController,
                playerController.decoder()!!,
                eventBus
            )
        )
    }

    /**
     * Reports the error with the current position but stays paused; the `!!` throws if the
     * progress has no position.
     */
    override fun decoderError(playbackError: WrappedException2) {
        eventBus.post(
            ScopedBinding(
                playbackError,
                getMediaProgress().position!!
            )
        )
    }

    override fun decoderReadyEvent() {
        // No-op.
    }

    override fun errorEvent(error: ErrorInfo2) {
        playerController.getFSM().transitionTo(
            PlayerEventListener2(
                playerController, eventBus, error
            )
        )
    }

    override fun failoverTo(position: Position) {
        playerController.getFSM().transitionTo(
            LoadingState3(playerController, eventBus, position)
        )
    }

    override fun pauseEvent() {
        // No-op.
    }

    /**
     * The decoder is read before the transition so play is called on the decoder present at the
     * time of the event; DecoderReadyEvent carries progress read after play was requested.
     */
    override fun playEvent() {
        val decoderToPlay = playerController.decoder()

        if (playerController.getMediaType() == MediaDescriptor.LIVE) {
            // Only checks that a configuration is present.
            playerController.getConfiguration()!!
        }

        playerController.getFSM().transitionTo(PlayingState(playerController, eventBus))

        decoderToPlay?.play()

        eventBus.post(DecoderReadyEvent(getMediaProgress()))

        playerController.setAutoplay(true)
    }

    override fun prepareToPlayNewContentAtPosition(mediaPosition: Position) {
        // PrepareEvent is posted before the transition, so subscribers such as StopStatHandler can
        // track a stop while this state is still current.
        eventBus.post(PrepareEvent())
        playerController.getFSM().transitionTo(
            PlayerControllerState(
                playerController, eventBus, mediaPosition
            )
        )
    }

    override fun registerProducer() {
        // Registered and removed by class key, so at most one paused-state producer is kept per
        // bus under this key.
        eventBus.addProducer(StatePaused::class.java, this)
    }

    override fun deregisterProducer() {
        eventBus.removeProducer(StatePaused::class.java)
    }

    override fun seekToEvent(position: Position) {

        val consumeBus = eventBus
        val consumePlayerController = playerController

        // Identity check: the NONE sentinel ends the seek with no event or decoder call.
        if(position === Position.NONE) {
            return
        }

        var pos = position

        // Clamps to zero, e.g. -500 ms becomes Position(0); 0 is also replaced by a fresh
        // Position(0).
        if(pos.millis <= 0L) {
            pos = Position(0L)
        }

        val newTarget = pos

        val decoderTorDisplay = consumePlayerController.decoder()
        val mediaProgress = consumePlayerController.getMediaProgress()
        // The SeekEvent pairs the position before the seek with the clamped target.
        consumeBus.post(SeekEvent(mediaProgress.position!!, newTarget))
        decoderTorDisplay?.seekTo(newTarget.millis)

        // Announces the target at once, keeping start and end, without waiting for the decoder to
        // finish seeking.
        consumePlayerController.announceMediaProgress(MediaProgress(
            mediaProgress.start,
            newTarget,
            mediaProgress.end
        ))
    }

    override fun setPlaybackRate(rate: PlaybackRate) {
        val decoderToPrepare = playerController.decoder()
        decoderToPrepare?.prepare()
    }

    override fun stopEvent() {
        // StopEvent goes out before the transition, matching the order used for PrepareEvent.
        eventBus.post(StopEvent())

        playerController.getFSM().transitionTo(
            PlayerStateHandler(
                playerController,
                eventBus
            )
        )
    }
}
