package unnamed

/**
 * A merged holder made by kind (TimeZoneListener.FACTORY is kind 21). Nothing in the tree reads
 * it, so no role of it is shown and it keeps only its kind.
 */
class ListenerFactory(@JvmField val kind: Byte)
