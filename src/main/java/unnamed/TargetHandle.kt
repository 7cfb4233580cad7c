package unnamed

/**
 * What TaggedWrapper2's weak-target constructor (kind 15) holds. No reader of that kind and no
 * caller of the constructor stand in the tree, so no member is shown.
 */
interface TargetHandle
