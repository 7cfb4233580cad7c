package unnamed

/**
 * The first argument of the task content composable that TaskInvoker (kind 0) restarts, kept as its
 * owner and handed back to CompositionLocals.TaskContent. Nothing in the tree creates one or reads a
 * member of it, so no member is shown.
 */
interface AnalyticsTracker3
