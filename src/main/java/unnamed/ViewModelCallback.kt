package unnamed

/**
 * The search bar's remembered callbacks on its view model (ComposeUiHelpers): kind 3 is the
 * field's value change, handed to SearchViewModel.onQueryChanged (which tracks a cleared bar and
 * updates the query). Kinds 2 (the bar's expanded change) and 4 (the field's focus change) have no
 * view-model member in the tree to call: what they do is not shown, so they change nothing.
 */
class ViewModelCallback(@JvmField val viewModel: SearchViewModel, @JvmField val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind.toInt()) {
            3 -> viewModel.onQueryChanged(value as String)
        }
    }
}
