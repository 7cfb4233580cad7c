package unnamed

/** The suggested topics the edit-topics view model holds: none yet, or the loaded [ItemsLoaded.items]. */
sealed interface ItemsUpdate

object NoItemsUpdate : ItemsUpdate

data class ItemsLoaded(val items: List<FollowableTopic>) : ItemsUpdate
