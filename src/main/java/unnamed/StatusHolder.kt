package unnamed

/**
 * Holds a status code that SwitchFunction1 kind 3 compares to 2 (nothing in the tree creates it, and
 * what 2 means is not shown). ConfigHolder6 kind 24's holder of an AtomicInteger is another shape:
 * TaskStatusHolder.
 */
class StatusHolder(@JvmField var status: Int)
