package unnamed

/**
 * The operation a viewability check host is given (ComposeUtilsKt.ViewabilityCheckHost); it is only
 * handed on there. Its members are not shown in the tree.
 */
interface OpHolder
