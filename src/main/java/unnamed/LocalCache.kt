package unnamed

/** Where the search screen's results go when one is opened: the screen's event sink. */
class LocalCache(@JvmField val sink: Sink2)
