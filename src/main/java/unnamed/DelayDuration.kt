package unnamed

/** A delay in milliseconds. */
data class DelayDuration(@JvmField val millis: Long)
