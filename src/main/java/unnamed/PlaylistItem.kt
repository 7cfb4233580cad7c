package unnamed

/**
 * An item the media carousel routes into its lists (TopicCarousel2.routeItem / isEligible): an item
 * with a [parent] is a child entry (it goes to the third list, and only it can qualify).
 */
class PlaylistItem(@JvmField val parent: Any?)
