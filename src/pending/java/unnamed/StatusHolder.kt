package unnamed

/**
 * Holds the status of a task (ConfigHolder6 kind 24 sets an AtomicInteger in it to 1 on success
 * and -1 on failure). Untyped: SwitchFunction1 compares it to 2.
 */
class StatusHolder(@JvmField var status: Any?)
