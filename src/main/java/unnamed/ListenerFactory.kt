package unnamed

/**
 * A merged holder made by kind (TimeZoneListener.FACTORY is kind 21). Nothing in the tree reads
 * it, so no role of it is shown and it keeps only its kind (DECISIONS 2).
 */
class ListenerFactory(@JvmField val kind: Byte)
