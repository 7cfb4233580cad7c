package unnamed

/** An item came into view (the content screen's onEvent hears it). */
class ItemViewedEvent(@JvmField val item: Any?)
