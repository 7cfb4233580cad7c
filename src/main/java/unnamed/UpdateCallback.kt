package unnamed

/**
 * The callback CacheEntryManager.updateEntry hands, with the entry's action, into the entry's
 * listener (ComposeLambda2 kind 12). Nothing in the tree calls updateEntry or reads a member of
 * the callback, so it is a marker type here.
 */
interface UpdateCallback
