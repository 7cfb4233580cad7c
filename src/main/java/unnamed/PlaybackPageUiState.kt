package unnamed

/**
 * itemIndex and totalPages are stored as given, and no range between them is checked here.
 */
data class PlaybackPageUiState(
    val clipId: String,
    val versionId: String,
    val title: String?,
    val description: String,
    val imageUrl: String?,
    val onwardJourneyUiState: PlaybackPageOnwardJourneyUiState?,
    val action: PlaybackPageAction,
    val itemIndex: Int,
    val totalPages: Int,
    val reactionButtonUiState: ReactionUiState?,
    val shareUrl: String?,
    val recAlg: String?
) : PageUiState
