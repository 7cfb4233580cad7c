package unnamed

/**
 * The type of ContextHolder's delegate slot. The holder starts it null and nothing in the tree sets
 * or reads it, so no member is shown.
 */
interface ContextDelegate
