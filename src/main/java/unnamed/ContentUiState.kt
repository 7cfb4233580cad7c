package unnamed

/**
 * A screen state that carries what the screen shows: ProviderFactory kind 19 gives the [content]
 * of a StateOwner's current state. UiState (the load states: loading, empty, error) is an
 * interface with no content, another shape of the name, so this one has its own.
 * What the content holds is not shown; it is kept as given.
 */
open class ContentUiState(@JvmField val content: Any?)
