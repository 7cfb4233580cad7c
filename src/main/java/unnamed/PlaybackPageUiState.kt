/*
 * Holds what one playback page displays, including its position as itemIndex of totalPages; the
 * @JvmField properties are exposed to Java as public fields instead of getters.
 */
package unnamed

data class PlaybackPageUiState(
    @JvmField val clipId: String,
    val versionId: String,
    val title: String?,
    val description: String,
    val imageUrl: String?,
    val onwardJourneyUiState: PlaybackPageOnwardJourneyUiState?,
    val action: PlaybackPageAction,
    @JvmField val itemIndex: Int,
    @JvmField val totalPages: Int,
    val reactionButtonUiState: ReactionUiState?,
    val shareUrl: String?,
    @JvmField val recAlg: String?
) : PageUiState
