package unnamed

/** An element's spoken description. */
class DescriptionHolder(@JvmField val description: String)
