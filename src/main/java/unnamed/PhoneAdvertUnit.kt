package unnamed

/**
 * The ad unit id the ads config names for phones.
 */
data class PhoneAdvertUnit(@JvmField val unitId: String)
