package unnamed

/**
 * An account as the auth toolkit's profile loader gives it (ProfileSessionHandler reads `d`, its
 * profile entries, and their count). Its other fields are not shown in the tree.
 */
data class ProfileAccount(@JvmField val d: List<ProfileListEntry>)
