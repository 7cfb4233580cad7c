package unnamed

/** A response's action: open a destination. */
class OpenDestinationAction(@JvmField val destination: Any?)
