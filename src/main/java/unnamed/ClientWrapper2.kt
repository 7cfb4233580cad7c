package unnamed

/**
 * What TrackerLambda kind 0 gives for each call: its count holder, the captured value and the box
 * writer, with the role byte (2). Nothing in the tree reads it back; the merged role's body is not
 * shown, so it holds what it is built with.
 */
class ClientWrapper2(
    @JvmField val holder: StateListHolder,
    @JvmField val value: Any?,
    @JvmField val writer: Callbacks,
    @JvmField val kind: Int,
)
