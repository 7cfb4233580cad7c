package unnamed

/**
 * The suggested topics the edit-topics view model holds: none yet, or the loaded [SuggestionsLoaded.items]
 * (TopicsFollowViewModel names them ItemsUpdate and ItemsLoaded, SuggestionsController SuggestionsState
 * and SuggestionsLoaded).
 */
sealed interface SuggestionsState

typealias ItemsUpdate = SuggestionsState

object NoItemsUpdate : SuggestionsState

data class SuggestionsLoaded(@JvmField val items: List<FollowableTopic>) : SuggestionsState

typealias ItemsLoaded = SuggestionsLoaded
