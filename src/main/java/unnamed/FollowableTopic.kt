package unnamed

/**
 * A topic the user can follow on the edit-topics screens: its id, title, disambiguation hint,
 * whether it is followed, and whether it is [relevancy] enough to be suggested.
 */
data class FollowableTopic @JvmOverloads constructor(
    val id: String,
    val title: String,
    val hint: String?,
    val followState: FollowState,
    val relevancy: Relevancy = Relevancy.RELEVANT,
) {
    fun getIdentifier(): String = id

    /** The hint under the name the topic search reads it by (ServiceHelper.searchTopics: a result's path). */
    val path: String?
        get() = hint
}
