package unnamed

/** The search bar scrolled away: no padding, no dragging. */
class SearchStateHidden private constructor() : SearchUiState {
    companion object {
        @JvmField
        val instance = SearchStateHidden()
    }
}
