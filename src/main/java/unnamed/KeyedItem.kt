package unnamed

/**
 * An item known by its key: lists keep the last item of each key (TaggedHolder2) and items match on
 * the key alone (MapEntryFormatter kind 27, NotificationToggleUtils.findByKey).
 */
class KeyedItem(@JvmField val key: String)
