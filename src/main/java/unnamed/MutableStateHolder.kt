package unnamed

/** Compose's snapshot state holder, as JsonUtils' expandable text casts its remembered flags. */
typealias MutableStateHolder = androidx.compose.runtime.MutableState<Any?>
