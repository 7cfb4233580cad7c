package unnamed

/** A task to run every [intervalMinutes] minutes while the app is in use. */
class PeriodicTask(val intervalMinutes: Long, val task: Runnable)
