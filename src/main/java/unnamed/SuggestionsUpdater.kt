package unnamed

/**
 * The edit-topics view model's suggestions, as its change callback hands them on
 * (TopicsFollowViewModel.onSuggestionsChanged, DispatchFunction13 kind 13).
 */
typealias SuggestionUpdate = ItemsUpdate

/**
 * The suggestions list that DispatchFunction13 kind 13 updates with the view model's suggestions
 * (that file imports it under the name SuggestionsController). The first-commit
 * SuggestionsController.java stays out of the cluster (it brings the whole merged
 * SwitchingFunction1 and its ~160 errors, libmap.tsv r6 part 5); when it joins it implements this,
 * updateSuggestions forwarding to its updateSuggestionsFromViewModel.
 */
interface SuggestionsUpdater {
    fun updateSuggestions(update: SuggestionUpdate)
}
