package unnamed

/** An adapter bound to a delegate. */
class BoundAdapter(@JvmField val delegate: Any?)
