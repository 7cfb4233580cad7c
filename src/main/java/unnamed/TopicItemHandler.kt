package unnamed

/**
 * A handler for one followed-topic row of the reorder list: the list adapter is given two, one
 * bound to each row's follow icon and one for the row itself (see [SelectCallback]).
 */
interface TopicItemHandler : (Any?) -> Unit
