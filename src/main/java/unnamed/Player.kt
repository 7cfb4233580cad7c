package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The app's media player as its controls see it: paused by the overlay and dialog actions
 * (CallbackDispatcher kind 7, DeferredAction2's default kind) and asked for its current state
 * (DispatchingFunction0 kind 0 reads the play state from it). Nothing in the tree shows the
 * implementation; the state's value type is the caller's (it casts it).
 */
interface Player {
    fun pause()

    fun state(): StateFlow<*>

    /** Resumes playback (SeekController, after a scrub that paused it). */
    fun play()

    /** Moves playback to [position] (SeekController.finishSeek). */
    fun seekTo(position: Long)

    /** The player's state as the Compose controls read it: [state] seen as ComposePlayerState values. */
    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<ComposePlayerState>
        get() = state() as StateFlow<ComposePlayerState>
}
