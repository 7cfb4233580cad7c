package unnamed

/**
 * The collapsing search bar's scroll state as ComposeUiHelpers.SearchBar hands it on: whether the
 * bar may be dragged now ([enabledProvider], read on each composition), and the state its drag,
 * anchor and offset lambdas (SearchBarStateLambda, DragStoppedLambda, SearchBarAnchorLambda) work
 * on. Only [enabledProvider] is read in the set so far; what those lambdas read is theirs to add.
 */
class SearchBarScroll(@JvmField val enabledProvider: () -> Any?)
