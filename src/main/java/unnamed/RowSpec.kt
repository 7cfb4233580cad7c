package unnamed

/**
 * The row density the slice lists are built for (their callers hand it in; nothing in the tree
 * builds one or reads a member of it), kept on the row it resolves to.
 */
interface RowSpec
