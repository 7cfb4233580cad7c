package unnamed

/** How a topic page's playback session counts its position in the page: by the component's index. */
enum class ListPosition { INDEX }

/** The homepage's name for the same enum (its tracker factory is called with PageType.INDEX). */
typealias PageType = ListPosition
