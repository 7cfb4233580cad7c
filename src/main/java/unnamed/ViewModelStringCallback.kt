package unnamed

/**
 * The search field's search action (ComposeUiHelpers.SearchInputField, kind 20): the keyboard's
 * search key starts a search on the query the view model holds (SearchViewModel.startSearch checks
 * the kill switch first). The field's hint is captured beside it; its use in the original body is
 * not shown.
 */
class ViewModelStringCallback(
    @JvmField val viewModel: SearchViewModel,
    @JvmField val hint: String,
    @JvmField val kind: Byte
) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        viewModel.startSearch()
    }
}
