/*
 * A suggested topic whose SuggestedItem view maps description to hint, url to resourceId and image
 * to followState; relevancy is held but not mapped.
 */
package unnamed

public data class SuggestedTopicData(
    public val resourceId: String,
    override val title: String,
    public val hint: String?,
    public val followState: FollowState,
    public val relevancy: Relevancy,
) : Marker, SuggestedItem {
    override val description: String?
        get() = hint

    override val url: String
        get() = resourceId

    override val image: FollowState
        get() = followState
}
