package unnamed

/** Schedules media selector work. */
interface SelectorScheduler
