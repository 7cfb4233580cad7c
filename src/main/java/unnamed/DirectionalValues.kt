package unnamed

/**
 * A pair of values for the two sides of a layout (NotificationToggleUtils.selectSide picks one by
 * the layout direction): [primary] for the primary (reading-order start) direction, [secondary]
 * for the other.
 */
class DirectionalValues(@JvmField val primary: SeekOffset, @JvmField val secondary: SeekOffset)

/** A layout direction: the primary (reading order) one or the other. */
enum class Direction { PRIMARY, SECONDARY }
