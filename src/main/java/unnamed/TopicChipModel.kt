package unnamed

/**
 * One topic chip.
 */
data class TopicChipModel(
    val name: String,
    val link: Link2,
)
