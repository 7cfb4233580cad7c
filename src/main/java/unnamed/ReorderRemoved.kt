package unnamed

/** A topic removed from the followed list on the reorder screen (announced with its own message). */
object ReorderRemoved : ReorderSource
