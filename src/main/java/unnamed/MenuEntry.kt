package unnamed

import uk.co.quarator.android.sportdatamodule.dataitems.models.MenuItem

/**
 * One entry of the side menu document as a row shows it. [searchText] is the entry's url path, so a
 * page's address finds the entry that leads to it. As a side menu item its link is the entry's
 * url and its tracking name the entry's title (the menu document has no tracking field).
 */
class MenuEntry(
    val id: String?,
    val title: String?,
    val url: String?,
    val searchText: String?,
    val highlighted: Boolean,
    val icon: String?,
    val iconKey: String?,
    val iconTinted: Boolean?,
    val subItems: List<MenuEntry>,
    /** The entry's type in the menu document ("push" marks the alerts entry ExpandableGroupAdapter.updatePushToken updates). */
    @JvmField val kind: String? = null,
) : SideMenuItem(url, title) {
    @JvmField var treeNode: String? = null

    @JvmField var token: String? = null

    companion object {
        fun from(item: MenuItem): MenuEntry = MenuEntry(
            id = item.id,
            title = item.label,
            url = item.url,
            searchText = item.url?.let(ExpandableGroupAdapter::extractPath),
            highlighted = item.type == "highlight",
            icon = item.icon,
            iconKey = item.icon,
            iconTinted = item.tinted,
            subItems = item.children.orEmpty().map(::from),
            kind = item.type,
        )
    }
}
