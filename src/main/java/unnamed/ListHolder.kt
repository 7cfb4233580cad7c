package unnamed

/** The list a MultiplexHolder of the default kinds starts with (empty at first). */
class ListHolder(@JvmField val items: MutableList<Any?>)
