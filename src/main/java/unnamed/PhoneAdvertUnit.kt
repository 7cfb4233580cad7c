package unnamed

/**
 * The ad unit id the ads config names for phones (as GamaConfig2 holds it; its deserializer requires it).
 */
data class PhoneAdvertUnit(@JvmField val unitId: String?)
