package unnamed

/** A media layer the player created (FlowFilter kind 23): [e] is the SMP player it shows. */
interface d1d {
    val e: Any?
}
