package unnamed

/** Tracks one context's events: its id, the session it logs through, and the events stored for it. */
class ContextTracker(
    @JvmField val contextId: String?,
    @JvmField val session: Session,
    @JvmField val eventStore: MutableList<Any?>,
) {
    /** The session a context tracker logs through. */
    class Session(@JvmField val logger: SdkLogger)
}
