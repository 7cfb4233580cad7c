package unnamed

/**
 * Where a change to the followed-topics list came from on the reorder screen: a reorder
 * ([ReorderAction]), a topic added or a topic removed. The screen announces each with its own
 * message, and the view model files such a change under the followed topics.
 */
interface ReorderSource
