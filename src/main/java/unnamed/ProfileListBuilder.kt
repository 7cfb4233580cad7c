package unnamed

/**
 * Builds the profile list rows of an account (ProfileSessionHandler: `ProfileListBuilder(0, moniker, showAllProfiles)`,
 * then `build(account, activeProfileId, selectable)`). Only kind 0 is created in the tree. The rows are
 * the account's profiles in order, each marked active when its id is the active profile id and
 * selectable as asked. How the moniker and showAllProfiles shape the list is not shown; they are kept.
 */
class ProfileListBuilder(
    @JvmField val kind: Byte,
    @JvmField val moniker: String?,
    @JvmField val showAllProfiles: Boolean,
) {
    fun build(account: ProfileAccount, activeProfileId: String?, selectable: Boolean): List<ProfileListEntry> =
        account.d.map { it.copy(active = activeProfileId != null && it.d == activeProfileId, selectable = selectable) }
}
