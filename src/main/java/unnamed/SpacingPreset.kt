package unnamed

/**
 * A spacing preset of the shrinker's merged kind (MathUtils2 keeps one, kind 7, as its file-level
 * default spacing). Only its construction shows: the kind is kept for whoever reads the preset; what
 * each kind spaces is not shown.
 */
class SpacingPreset(@JvmField val kind: Int)
