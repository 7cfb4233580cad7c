package unnamed

/**
 * A text block of a content page as SportAppAdapter.withLinkStyle rebuilds it: its title and body
 * texts, its image, the link it opens (when it has one) and its extras. withLinkStyle named it
 * TextBlock, which the page mapper uses as (type, text): a second shape, so this one has its own
 * name.
 */
data class LinkedTextBlock(
    @JvmField val title: AnnotatedText2?,
    @JvmField val body: AnnotatedText2?,
    @JvmField val image: ImageInfo?,
    @JvmField val link: LinkTarget?,
    @JvmField val extras: BlockExtras?,
) : BillboardContent

/** A text block's image (handed in with the block; no member of it is read). */
interface ImageInfo

/** What else a text block carries beside its texts, image and link (handed in; no member is read). */
interface BlockExtras
