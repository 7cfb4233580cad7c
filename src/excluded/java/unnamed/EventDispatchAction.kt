/*
 * Suspending action that changes the item keyed by key in the repository, then posts an event
 * carrying message, with kind choosing both the change and the event.
 */
package unnamed

class EventDispatchAction(
    private val owner: ViewModelState,
    private val key: String,
    private val message: String,
    private val kind: Byte,
) {
    suspend operator fun invoke() {
        // Kind 0 removes the item and posts WatchlistAdd; any other value updates its flow state
        // and posts WatchlistRemove.
        when (kind.toInt()) {
            0 -> {
                owner.repository.removeFromFlow(ItemId(key))

                owner.events.post(WatchlistAdd(message))
            }

            else -> {
                owner.repository.updateFlowState(ItemId(key))
                owner.events.post(
                    WatchlistRemove(
                        message
                    )
                )
            }
        }
    }
}
