package unnamed

/**
 * The state of a detail screen's header, handed by ColorUtils2's detail screen to its content
 * (DetailScreenContent) and compared as an instance (changed / changedInstance) on recomposition.
 * What the header state holds is not shown in the tree: no member is read, so none is written.
 */
interface HeaderState
