package unnamed

/**
 * The play state a Compose media player reports ([ComposePlayerState.playState]). The controls
 * test it for [ActivePlayState] (DispatchingFunction0 kind 0: is playback active) and compare it
 * with [PlaybackStatus.Playing] (DeferredAction2 pauses the player only while it plays). The other
 * states the player reports are not shown in the tree.
 */
sealed interface AppState

/** A play state in which playback is under way. */
sealed interface ActivePlayState : AppState

/** The play states the controls name. */
sealed class PlaybackStatus : AppState {
    /** Media is playing. */
    data object Playing : PlaybackStatus(), ActivePlayState
}
