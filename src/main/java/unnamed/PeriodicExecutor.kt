package unnamed

/** Runs the player's timed tasks (progress updates, the pause timeout) on the player's thread. */
interface PeriodicExecutor {
    fun postDelayed(task: Runnable, delay: Interval)

    fun removeCallbacks(task: Runnable)
}
