package unnamed

/**
 * The preset UtilityHelpers keeps as PRESET_LAMBDA (kind 19). Nothing in the tree reads it or
 * calls a member of it, so it holds only its kind.
 */
class PresetLambda(@JvmField val kind: Byte)
