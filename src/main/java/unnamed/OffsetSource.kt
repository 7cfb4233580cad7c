package unnamed

/**
 * Gives the current offset, in pixels, that placements are shifted back by. [CURRENT] is the
 * clock that SDK time offsets are added to (the current time in milliseconds; the code does not
 * show another clock).
 */
fun interface OffsetSource {
    fun offset(): Float

    companion object {
        /** The first commit's reference to System.currentTimeMillis. */
        @JvmField
        val CURRENT: () -> Any? = CurrentTimeMillisFunction5.CURRENT_TIME_MILLIS
    }
}
