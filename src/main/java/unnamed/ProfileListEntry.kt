package unnamed

/**
 * One row of the profile list: the profile id ([d], compared with the stored active profile id by
 * ProfileSessionHandler), whether it is the active profile and whether it may be selected (set by
 * the list builder [ProfileListBuilder]).
 */
data class ProfileListEntry(@JvmField val d: String?, @JvmField val active: Boolean = false, @JvmField val selectable: Boolean = false)
