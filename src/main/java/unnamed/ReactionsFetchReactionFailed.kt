package unnamed

/**
 * Fetching the reactions of a batch of content failed (a reactions monitoring event, sent as the
 * metric of the same name); the fields are those of the first commit's serializer of this metric.
 */
data class ReactionsFetchReactionFailed(
    val errorMessage: String,
    val contentId: String?,
    val reactionType: String?,
    val errorKind: String?,
    val serverStatusCode: Int?,
    val networkErrorCode: Int?,
    val batchSize: Int?,
    val errorDescription: String?,
) : MiscUtils2() {
    override val startupMode: ContentType
        get() = ContentType.REACTIONS
}
