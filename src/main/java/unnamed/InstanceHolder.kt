package unnamed

/**
 * Holds one instance of a dependency (TaggedHolder2's provider role reads the local source, the two
 * coroutine contexts and the remote source through four of them on every get()). Handed in.
 */
interface InstanceHolder {
    val instance: Any?
}
