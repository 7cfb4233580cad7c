package unnamed

/**
 * The preset UtilityHelpers keeps as PRESET_FACTORY (kind 18). Nothing in the tree reads it or
 * calls a member of it, so it holds only its kind.
 */
class PresetFactory(@JvmField val kind: Byte)
