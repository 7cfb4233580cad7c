package unnamed

/** A scrolling area and the label read out for its content. */
class ScrollCoordinator(@JvmField val contentLabel: String)
