package unnamed

/** A record of four counts under a local id (UiHelpers3.createEmptyRecord makes the empty one). */
data class r4d(@JvmField val counts: cg5, @JvmField val localId: String)
