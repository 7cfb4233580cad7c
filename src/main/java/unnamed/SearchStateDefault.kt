package unnamed

/** The search bar at rest, not yet typed into (the bar keeps its full bottom padding and can be dragged). */
class SearchStateDefault private constructor() : SearchUiState {
    companion object {
        @JvmField
        val instance = SearchStateDefault()
    }
}
