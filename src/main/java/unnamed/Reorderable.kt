package unnamed

/**
 * A user action on the followed-topics list.
 */
interface Reorderable
