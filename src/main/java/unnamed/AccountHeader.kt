/*
 * Builds the list of profile items for an account switcher from the entries of an ItemSource. The
 * header's account name is the fallback label for entries without their own. Its selected flag
 * marks the chosen item. Each entry becomes a ProfileItemUiModel. The item whose profileId equals
 * the requested id is moved to the front as a rebuilt copy. An "Add child" item can be appended,
 * and the result is returned as a persistent list.
 */
package unnamed

import java.util.Objects
import unnamed.Assertions.throwUnsupported

class AccountHeader {
    val accountName: String?
    val selected: Boolean

    // The source tag does not change what is stored.
    constructor(source: Byte, accountName: String?, selected: Boolean) {
        when (source) {
            4.toByte() -> {
                this.accountName = accountName
                this.selected = selected
            }
            else -> {
                this.accountName = accountName
                this.selected = selected
            }
        }
    }

    constructor(selected: Boolean, accountName: String?) {
        this.accountName = accountName
        this.selected = selected
    }

    constructor(accountName: String?) {
        this.accountName = accountName
        this.selected = false
    }

    /**
     * Only non-nullness of the array is checked; its content is ignored. The header gets no name
     * and is marked selected.
     */
    constructor(accountName: ByteArray) {
        Objects.requireNonNull(accountName)
        this.accountName = null
        this.selected = true
    }

    fun buildItems(
        source: ItemSource,
        selectedProfileId: String?,
        includeAdd: Boolean
    ): ItemList? {
        // The initial capacity comes from the collection-size helper, with 10 as the fallback.
        val items: MutableList<ProfileItemUiModel> = ArrayList(
            CollectionUtils.collectionSizeOrDefault(
                source,
                10
            )
        )
        for (entry in source.entries) {
            var item: ProfileItemUiModel
            // Starts as the header's name; group entries replace it with their own non-empty name.
            var displayName = accountName
            if (entry is AdminProfile) {
                val profile: AdminProfile = entry
                val key: String = profile.credential ?: ""
                val accountNameValue: String? =
                    profile.displayName
                val accountName = accountNameValue ?: ""
                // Label precedence is the display name (with the credential shown beneath), then
                // the credential, then the header name. For example, display name "" and
                // credential "k1" give moniker "k1" and avatar "K".
                if (accountName.length > 0) {
                    item = ProfileItemUiModel(
                        monikerText = accountName,
                        credentialText = key,
                        avatarCharacter = retrieveAvatar(accountName)
                    )
                } else if (key.length > 0) {
                    item = ProfileItemUiModel(
                        monikerText = key,
                        credentialText = "",
                        avatarCharacter = retrieveAvatar(key)
                    )
                } else {
                    // Reaching this branch with a null header name throws.
                    val avatar = retrieveAvatar(displayName!!)
                    item = ProfileItemUiModel(
                        monikerText = displayName,
                        credentialText = "",
                        avatarCharacter = avatar
                    )
                }
            } else {
                // Any entry that is neither an AdminProfile nor a GroupEntry goes to
                // throwUnsupported, and the method returns null if that call returns.
                if (entry !is GroupEntry) {
                    throwUnsupported()
                    return null
                }
                val group: GroupEntry = entry
                if (group.name.length != 0) {
                    displayName = group.name
                }
                val avatar = retrieveAvatar(displayName!!)
                item = ProfileItemUiModel(
                    monikerText = displayName,
                    credentialText = "",
                    avatarCharacter = avatar,
                    profileId = group.id
                )
            }
            items.add(item)
        }
        var selectedItem: ProfileItemUiModel? = null
        // The first matching item wins when several share the selected profileId.
        for (candidate: ProfileItemUiModel? in items) {
            if (candidate!!.profileId == selectedProfileId) {
                selectedItem = candidate
                break
            }
        }
        val reordered: MutableList<ProfileItemUiModel> =
            ArrayList(items)
        // The moved copy takes isSelected from the header's flag and is always marked enterprise.
        // Its other fields are copied.
        if (selectedItem != null) {
            reordered.remove(selectedItem)
            val disabled: Boolean = selectedItem.isDisabled
            reordered.add(
                0,
                ProfileItemUiModel(
                    monikerText = selectedItem.monikerText,
                    credentialText = selectedItem.credentialText,
                    avatarCharacter = selectedItem.avatarCharacter,
                    profileId = selectedItem.profileId,
                    isSelected = selected,
                    isDisabled = disabled,
                    isEnterprise = true,
                    isLoading = selectedItem.isLoading
                )
            )
        }
        // The add item always goes last, after any reordering.
        if (includeAdd) {
            val withAdd: MutableList<ProfileItemUiModel> = ArrayList(reordered)
            withAdd.add(
                ProfileItemUiModel(
                    monikerText = "Add child",
                    avatarCharacter = "X"
                )
            )
            return ComposeNotificationUtils.toPersistentList(withAdd)
        }
        return ComposeNotificationUtils.toPersistentList(reordered)
    }

    // Uppercased first letter or digit of the name; "A" for the default or empty name, " " if none is found.
    private fun retrieveAvatar(name: String): String {
        if (name == "Your Account" || name == "") {
            return "A"
        }
        // Leading symbols are skipped, so "#42" gives "4" and " bob" gives "B".
        for (c in name) {
            if (Character.isLetterOrDigit(c)) {
                return Character.toUpperCase(c).toString()
            }
        }
        return " "
    }
}
