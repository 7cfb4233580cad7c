package unnamed

/** Wall-clock time in milliseconds. */
class TimeProvider(val variant: Byte) {
    fun now(): Long = System.currentTimeMillis()
}
