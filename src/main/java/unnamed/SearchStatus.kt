package unnamed

/**
 * The topic search's status on the edit-topics view model: idle (SearchIdle), a search under way
 * ([SearchPerforming]) or the [SearchResults] of a query.
 */
interface SearchStatus

/** A topic search is running; it is only announced, never stored as the status. */
object SearchPerforming : SearchStatus

/** The topics found for [query]; follow results are merged into them. */
data class SearchResults(val query: String, val results: List<FollowableTopic>) : SearchStatus
