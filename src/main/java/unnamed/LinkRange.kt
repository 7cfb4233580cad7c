package unnamed

/**
 * A linked stretch of a text, from [start] to [end], and where the link leads ([payload]): SportAppAdapter.toRanges
 * builds it for a link span. It is a LinkItem, so it is styled as a link; its payload (named targets and
 * attributes) is not a LinkTarget and nothing in the tree shows one made from the other, so its LinkItem link is
 * null (styled, not clickable in TextFieldComposables.linkedText).
 */
data class LinkRange(val payload: LinkPayload, val start: Int, val end: Int) : LinkItem(null, start, end)
