package unnamed

/** A search that cannot be shown, with why; equal states have the same reason. */
data class SearchStateError(@JvmField val reason: SearchErrorReason) : SearchUiState
