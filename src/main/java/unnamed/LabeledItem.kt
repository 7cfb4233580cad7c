package unnamed

/** An item whose label, when it has one, is its content description. */
data class LabeledItem(@JvmField val label: String?)
