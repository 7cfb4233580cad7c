package unnamed

/**
 * The event generated when the user taps the heart reaction button.
 *
 * @param clipId The ID of the clip being reacted to.
 * @param existingReactionButtonUiState The existing UI state of the reaction button.
 */
data class ReactionButtonTapped(
    val clipId: String,
    val existingReactionButtonUiState: ReactionUiState,
) : ClipEvent {
    /**
     * reactionType is always HEART and sits outside the constructor, so equals and copy ignore it.
     * Adding a constant keeps hashes consistent.
     */
    val reactionType: HeartIcon
        get() = HeartIcon.HEART

    override fun hashCode(): Int =
        (clipId.hashCode() * 31 + reactionType.hashCode()) * 31 + existingReactionButtonUiState.hashCode()

    override fun toString(): String =
        "ReactionButtonTapped(clipId=$clipId, reactionType=$reactionType, existingReactionButtonUiState=$existingReactionButtonUiState)"
}
