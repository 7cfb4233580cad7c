package unnamed

/** A topic added to the followed list on the reorder screen (announced with its own message). */
object ReorderAdded : ReorderSource
