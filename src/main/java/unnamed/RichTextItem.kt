package unnamed

/**
 * One rich-text block of a story: its plain text and the styled or linked ranges over it, as
 * UtilityHelpers.toRichTextItem builds it from the feed's RichTextItemDataResponse.
 */
data class RichTextItem(val text: String, val attributes: List<RichTextAttribute>)
