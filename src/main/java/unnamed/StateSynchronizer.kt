package unnamed

/** Brings the stored state in line with the engine's: the events table and the segment store. */
class StateSynchronizer(
    @JvmField val eventDao: Any?,
    @JvmField val segmentStore: SegmentStore,
) {
    /** Keeps the user's segments and activations. */
    interface SegmentStore {
        val logger: Any?

        fun setSegments(segments: MutableSet<Int>, userId: String?)

        fun setActivations(userId: String?, activations: Set<*>)
    }
}
