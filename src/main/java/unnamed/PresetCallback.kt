package unnamed

/**
 * The preset UtilityHelpers keeps as PRESET_CALLBACK (kind 2). Nothing in the tree reads it or
 * calls a member of it, so it holds only its kind.
 */
class PresetCallback(@JvmField val kind: Byte)
