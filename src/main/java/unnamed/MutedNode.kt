package unnamed

/**
 * A muted stretch of a text (secondary text in the subtle colour: ComposeUtils.spanStyleFor). Nothing in the tree
 * builds one (the adapters' ranges are plain, bold, italic and link), so nothing implements it yet.
 */
interface MutedNode : TextRangeItem
