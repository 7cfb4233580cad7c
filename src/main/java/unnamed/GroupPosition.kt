package unnamed

/** Where a search result stands: its section's index and size, and its index in the section (all 0-based). */
data class GroupPosition(
    @JvmField val sectionIndex: Int,
    @JvmField val sectionSize: Int,
    @JvmField val itemIndex: Int
)
