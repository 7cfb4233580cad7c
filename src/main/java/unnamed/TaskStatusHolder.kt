package unnamed

import java.util.concurrent.atomic.AtomicInteger

/**
 * The task status ConfigHolder6 kind 24 records: 1 on success, -1 on failure (ConfigHolder6 names it
 * StatusHolder through an import alias; SwitchFunction1's StatusHolder is another shape, an int status).
 * Nothing in the tree creates it; the status starts at 0.
 */
class TaskStatusHolder(@JvmField val status: AtomicInteger = AtomicInteger())
