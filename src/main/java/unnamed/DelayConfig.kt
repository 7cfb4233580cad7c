package unnamed

/** A delay setting held by TaggedWrapper type 25: its kind and the delay in milliseconds (500). */
data class DelayConfig(@JvmField val kind: Byte, @JvmField val delayMillis: Long)
