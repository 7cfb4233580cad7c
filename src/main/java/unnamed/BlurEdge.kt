package unnamed

/**
 * A followable item as UiHelpers2.buildFollowActions reads it: its title and optional subtitle
 * texts, its image's source URL, and its follow and block information. Where the page model builds
 * it is not in the tree; the field types are the plainest that the reads fit.
 */
data class BlurEdge(
    @JvmField val title: Text,
    @JvmField val subtitle: Text?,
    @JvmField val image: Image?,
    @JvmField val follow: Follow?,
    @JvmField val block: Block?,
) {
    /** A text of the item. */
    data class Text(@JvmField val text: String)

    /** The item's image and where it is loaded from. */
    data class Image(@JvmField val source: Source) {
        data class Source(@JvmField val url: String?)
    }

    /** The follow state of the item: its follow id, its status and the tracked actions of follow and unfollow. */
    data class Follow(
        @JvmField val id: String,
        @JvmField val status: FollowStatus,
        @JvmField val actions: List<ActionEvent>,
    )

    /** Status of a follow: its ordinal chooses the button (1 follow, 2 unfollow, else pending). */
    enum class FollowStatus { UNKNOWN, NOT_FOLLOWED, FOLLOWED }

    /** The block option of the item: its id and the items it blocks. */
    data class Block(
        @JvmField val id: String,
        @JvmField val items: List<Any?>,
    )
}
