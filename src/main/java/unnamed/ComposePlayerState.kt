package unnamed

import unnamed.PlayerProgressState as ProgressState

/**
 * Data class representing the state of a media player for Compose UI.
 *
 * This class encapsulates various aspects of the player's state,
 * including play state, playback progress, subtitles, and mute status.
 *
 * @property playState The current play state of the player (e.g., playing, paused).
 * @property subtitlesState The current subtitles state.
 * @property progressState The current playback progress and duration.
 * @property locationState The current location state of the player.
 * @property mute Whether the player is currently muted.
 */
data class ComposePlayerState(
    val playState: AppState?,
    val subtitlesState: SubtitlesState,
    val progressState: ProgressState?,
    val locationState: LocationState,
    val mute: Boolean
) {
    // Hash starts from the mute flag, then the other properties in declaration order
    override fun hashCode(): Int {
        // Booleans hash to 1237 for false and 1231 for true. With mute false and playState null
        // the value is 1237*31 + 0 = 38347 before subtitlesState is added. Null properties
        // contribute 0.
        var result = mute.hashCode()
        result = result * 31 + (playState?.hashCode() ?: 0)
        result = result * 31 + subtitlesState.hashCode()
        result = result * 31 + (progressState?.hashCode() ?: 0)
        result = result * 31 + locationState.hashCode()
        return result
    }
}
