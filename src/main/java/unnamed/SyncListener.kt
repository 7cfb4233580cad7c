package unnamed

/**
 * What a sync state reports to (TaggedHolder2's pending-batch role registers itself as its sync
 * state's listener through ListenerBinding). The calls it receives are not shown in the tree.
 */
interface SyncListener
