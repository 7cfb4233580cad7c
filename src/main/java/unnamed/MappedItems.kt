package unnamed

/** The items a list mapper gave. */
class MappedItems(@JvmField val items: List<*>)
