package unnamed

/** A media layer the player created (FlowFilter kind 23): [e] is the SMP player it shows. */
interface MediaLayer {
    val e: Any?
}
