package unnamed

/**
 * The action AudioComposeUtils keeps as its indexedAction (kind 17). Nothing in the tree calls a
 * member of it, so it holds its kind alone.
 */
class IndexedAction(private val kind: Byte)
