package unnamed

/**
 * One rich-text block of a story, as UtilityHelpers.toRichTextItem builds it from the feed's
 * RichTextItemDataResponse: the first commit's RichText (its text and the styled or linked ranges).
 */
typealias RichTextItem = RichText

/** A block of the mapped attributes (RichText holds them in an ArrayList). */
fun RichTextItem(text: String, attributes: List<Any?>) = RichText(text, ArrayList(attributes))
