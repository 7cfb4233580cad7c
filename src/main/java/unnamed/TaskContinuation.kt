package unnamed

/** Continues after a task. */
interface TaskContinuation
