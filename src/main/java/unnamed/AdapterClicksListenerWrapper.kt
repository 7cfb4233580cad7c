package unnamed

/**
 * The wrapper SwitchFunction's kinds 14 and 15 give back for an effect subject (kind 7) or an
 * effect source (kind 9): it keeps what it wraps and which of the two it is. What is done with the
 * wrapper is not shown in the tree.
 */
class AdapterClicksListenerWrapper(
    @JvmField val target: Any,
    @JvmField val kind: Byte,
)
