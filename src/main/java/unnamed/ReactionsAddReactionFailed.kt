package unnamed

/**
 * Adding a reaction failed (a reactions monitoring event, sent as the metric of the same name); the fields are those
 * of ReactionsFetchCountFailed and of the first commit's serializer of this metric.
 */
data class ReactionsAddReactionFailed(
    val errorMessage: String,
    val contentId: String?,
    val reactionType: String?,
    val errorKind: String?,
    val serverStatusCode: Int?,
    val networkErrorCode: Int?,
    val errorDescription: String?,
) : MiscUtils2() {
    override val startupMode: ContentType
        get() = ContentType.REACTIONS
}
