package unnamed

/**
 * One rich-text block of a story, as UtilityHelpers.toRichTextItem builds it from the feed's
 * RichTextItemDataResponse: the first commit's RichText (its text and the styled or linked ranges).
 */
typealias RichTextItem = RichText
