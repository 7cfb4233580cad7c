package unnamed

/**
 * The side-menu section row ProviderFactory kind 7 tracks the opening and closing of: its entry,
 * whose label is sent as the result, and whether it is selected (open). This is the older row's
 * shape (the out-of-cluster SectionItemView.kt, built on another version of the in-build
 * TreeNodeItem's types), so it has its own name here.
 */
class MenuSectionRow(
    @JvmField val item: MenuSectionEntry,
    @JvmField var selected: Boolean,
)

/** The entry of a [MenuSectionRow]: its label (null for an unlabeled row). */
class MenuSectionEntry(@JvmField val label: String?)
