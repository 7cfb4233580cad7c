package unnamed

/**
 * The holder FlowFilter kind 3 clears a finished request on: [S] keeps, under its lock [S].i, the
 * request in flight ([S].t, a InFlightRequest with its id in b) and when it started ([S].d). Kind 3 clears both
 * when the finished id is the one in flight. Who starts the requests is not shown in the tree.
 */
class InFlightRequestHolder(@JvmField val S: RequestSlot) {
    class RequestSlot {
        @JvmField
        val i = Any()

        @JvmField
        var t: Any? = null

        @JvmField
        var d: Long = 0L
    }
}

/** A request in flight, by its id ([b]); see InFlightRequestHolder. */
class InFlightRequest(@JvmField val b: String?)
