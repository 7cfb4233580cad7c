/*
 * Keeps an in-memory set of hearted reaction keys in a state flow and keeps it in step with a data
 * source. setHeartState toggles one item and tells the data source. updateHearts fetches the
 * hearted state for a list of items and adds the hearted ones to the set. observeHearts hands the
 * same flow to a FlowCombiner together with the items to watch.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class FavouritesRepository(val dataSource: MultiRoleHelper) : FavouriteSource {
    val favouritesFlow = MutableStateFlow<Set<UniqueReactionKey>>(setOf())

    override fun observeHearts(contentDataList: List<ReactionItem>): Flow2 {
        val backingFlow = favouritesFlow
        return FlowCombiner(backingFlow, contentDataList, 6)
    }

    override suspend fun setHeartState(reaction: ReactionState) {
        val isHearted = reaction.isHearted
        val reactionType = ReactionKind.HEART
        val contentData = reaction.content

        // When the item is already hearted, its key is removed and the removal is reported;
        // otherwise the key is added and the result is reported. The set changes before the
        // suspending call, so observers see the new state first.
        if (isHearted) {
            favouritesFlow.value -= UniqueReactionKey(contentData, reactionType)
            dataSource.handleReactionRemoval(contentData, reactionType)
        } else {
            favouritesFlow.value += UniqueReactionKey(contentData, reactionType)
            dataSource.handleReactionResult(contentData, reactionType)
        }
    }

    override suspend fun updateHearts(contentDataList: ArrayList<ReactionItem>) {
        // The grouping key is constant, so every item falls into one HEART group, and an empty
        // list gives no loop passes.
        val reactions = contentDataList.groupBy { ReactionKind.HEART }

        for ((reactionType, modelList) in reactions) {
            val contentDataBatch = modelList.map { it.contentData }
            val result = dataSource.fetchReactionsInBatches(contentDataBatch, reactionType)
            mapHeartsResult(result, contentDataBatch, reactionType)
        }
    }

    // Adds every item the batch reports as hearted to the favourites set.
    private fun mapHeartsResult(
        batchResults: List<ReactionResult>,
        contentDataBatch: List<ContentData>,
        reactionType: ReactionKind
    ) {
        // Results are matched to items by position, so batchResults must line up with
        // contentDataBatch.
        batchResults.forEachIndexed { index, result ->
            when(result) {
                is ReactionSuccess -> {
                    // Results that are false, and failures, leave the set unchanged; keys already
                    // present are never removed here.
                    if (result.value as Boolean) {
                        val contentData =  contentDataBatch[index]
                        favouritesFlow.value += UniqueReactionKey(contentData, reactionType)
                    } 
                }
                is ReactionFailure -> { }
                else -> {
                    MultiRoleHandler.throwUnsupported()
                    // This return ends the whole method, so results after an unsupported one are
                    // not applied.
                    return
                }
            }
        }
    }
}
