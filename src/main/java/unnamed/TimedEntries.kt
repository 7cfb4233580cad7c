package unnamed

/** Values keyed by time, with the cutoff before which keys are dropped. */
class TimedEntries(
    @JvmField val cutoff: Long?,
    @JvmField val entries: Map<*, *>,
)
