package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/**
 * The search field's trailing icon (ComposeUiHelpers.SearchInputField, kind 6): the clear button,
 * shown while the query is not empty; a tap clears the search. The bar's state is captured beside
 * it; its use in the original body is not shown.
 */
class StateViewModelValueLambda(
    private val uiState: SearchUiState,
    private val viewModel: SearchViewModel,
    private val queryState: State<*>,
    private val kind: Byte
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val query = queryState.value as String
        ComposeUiHelpers.ClearSearchIcon(query.isNotEmpty(), { viewModel.clearSearch() }, composer, 0)
    }
}
