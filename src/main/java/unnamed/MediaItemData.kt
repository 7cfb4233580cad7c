package unnamed

/** A media item of a page: its image, metadata and optional video (DelegatingAdapter.mapMediaItem). */
class MediaItemData(@JvmField val media: Media) {
    /** The item's media. */
    class Media(
        @JvmField val image: Image,
        @JvmField val metadata: Metadata?,
        @JvmField val video: VideoData?,
    )

    /** The item's image: URL, format (responsive or cropped widths) and aspect ratio. */
    class Image(
        @JvmField val url: String?,
        @JvmField val format: Any?,
        @JvmField val aspectRatio: Float?,
    )

    /** The item's label, accessible text, caption and rich caption. */
    class Metadata(
        @JvmField val label: String?,
        @JvmField val altText: String?,
        @JvmField val caption: String?,
        @JvmField val richCaption: RichCaption?,
    )

    /** A caption with its text spans. */
    class RichCaption(
        @JvmField val text: String,
        @JvmField val spans: List<Any>,
    )
}
