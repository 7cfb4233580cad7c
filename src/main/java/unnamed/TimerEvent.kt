package unnamed

/** A timer reading in whole or fractional seconds. */
data class TimerEvent(val value: Number)
