package unnamed

/** Gives the current time in milliseconds (System.currentTimeMillis in the app; a test can fix it). */
fun interface SystemClockProvider {
    fun now(): Long
}
