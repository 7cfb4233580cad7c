package unnamed

/** A response's action: open a destination (a link, as the content screen's router opens it). */
class OpenDestinationAction(@JvmField val destination: Link2)
