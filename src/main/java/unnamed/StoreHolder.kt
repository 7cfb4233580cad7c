package unnamed

/**
 * The store ClientSession2 keeps for the process beside its session (its static storeHolder). Nothing
 * in the tree sets or reads one, so it has no member here.
 */
interface StoreHolder
