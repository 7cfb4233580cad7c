package unnamed

import android.content.res.Resources

/**
 * The app's player (the SMP player the graph's PlayerFactory holds) as the media services see it
 * (PlayerController): the state and position its listeners report, told on the session's buses,
 * and its play, pause and stop. The player posts no programme metadata, so the session and the
 * notification show their placeholder texts.
 */
class SessionPlayer(private val smp: ImageTarget, private val resources: Resources) : PlayerController {
    private var state: PlaybackState? = null
    private var positionInSeconds: Long? = null

    override val playerEventBroadcaster = PlayerController.ListenerBus()
    override val timelineStateLoader = PlayerController.ListenerBus()
    override val positionController = PlayerController.ListenerBus()
    override val currentInput = PlayerController.ListenerBus()

    /** Nothing before the player first plays; then the state and the position in the programme. */
    override val playback: PlayerController.Playback?
        get() = state?.let {
            PlayerController.Playback(it, PlayerController.Programme(resources, null, null, null, null, positionInSeconds, null))
        }

    init {
        smp.addPlayingListener { changeState(PlaybackState.PLAYING) }
        smp.addPausedListener { changeState(PlaybackState.PAUSED) }
        smp.addStoppingListener { changeState(PlaybackState.STOPPED) }
        smp.addEndedListener {
            changeState(PlaybackState.STOPPED)
            currentInput.report()
        }
        smp.addProgressListener { progress ->
            positionInSeconds = progress.position.millis / 1000L
            if (state != null) positionController.report()
        }
    }

    private fun changeState(newState: PlaybackState) {
        state = newState
        playerEventBroadcaster.report()
    }

    override fun play() = smp.play()

    override fun pause() = smp.pause()

    override fun stop() = smp.stop()

    override fun onServiceStartFailed(reason: ForegroundReason, initialState: PlaybackState, exception: IllegalStateException) {
        AppLog.instance.log("Media service not started for $reason ($initialState): ${exception.message}")
    }
}
