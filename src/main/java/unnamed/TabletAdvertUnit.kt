package unnamed

/**
 * The ad unit id the ads config names for tablets (as GamaConfig2 holds it; its deserializer requires it).
 */
data class TabletAdvertUnit(@JvmField val unitId: String?)
