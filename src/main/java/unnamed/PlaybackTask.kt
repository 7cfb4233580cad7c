package unnamed

/**
 * The two timed tasks of the paused state [PlaybackEventProducer]. Kind 0 announces the current
 * progress. Any other kind is the pause timeout: its first run only marks the state, and a later
 * run stops the player.
 */
class PlaybackTask(private val state: PlaybackEventProducer, private val kind: Byte) : Runnable {
    override fun run() {
        if (kind.toInt() == 0) {
            state.controller.announceMediaProgress(state.getMediaProgress())
        } else if (state.flag) {
            state.controller.stop()
        } else {
            state.flag = true
        }
    }
}
