package unnamed

/** Counts the runs of a recurring task; the heartbeat task beats on the first tick and every sixth. */
class RepeatCounter(val kind: Byte) {
    @JvmField
    var ticks: Int = 0
}
