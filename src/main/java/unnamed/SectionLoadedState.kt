package unnamed

/**
 * The loaded state CallbackDispatcher kind 1 binds: a section whose items fill the horizontal list
 * and whose title goes to the hosting activity. CallbackDispatcher names it
 * ToggleNotificationsSuccessState, but that first-commit class holds one FeedItem: another shape
 *, named here and imported under the caller's name. Nothing in the tree builds it.
 */
data class SectionLoadedState(@JvmField val section: LoadedSection) : LoadResult()

/** A loaded section: its title and its items (null when it has none). */
data class LoadedSection(@JvmField val title: String?, @JvmField val items: List<*>?)
