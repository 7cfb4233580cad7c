package unnamed

import androidx.compose.runtime.Composer

/**
 * The search field's leading icon (ComposeUiHelpers.SearchInputField, kind 26): the search icon
 * while the bar is in its default state, otherwise the back arrow, which clears the search.
 */
class StateViewModelLambda(
    private val uiState: SearchUiState,
    private val viewModel: SearchViewModel,
    private val kind: Byte
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        ComposeUiHelpers.SearchActionIcon(uiState is SearchStateDefault, { viewModel.clearSearch() }, composer, 0)
    }
}
