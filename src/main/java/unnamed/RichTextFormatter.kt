package unnamed

/** Formats a rich caption into the spans the caption shows. */
class RichTextFormatter(@JvmField val holder: ResourceHolder) {
    fun format(caption: MediaItemData.RichCaption): List<Any> = caption.spans
}
