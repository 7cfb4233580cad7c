package unnamed

/**
 * An entry whose accessibility description SwitchFunction's kind 11 sets: the item's name, then
 * the detail. Nothing in the tree makes SwitchFunction with kind 11, so the entry is handed in.
 */
interface DescribedEntry {
    val item: NamedItem
    val detail: String?

    /** The described item: its name. */
    interface NamedItem {
        val name: String?
    }
}
