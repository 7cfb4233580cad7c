package unnamed

/**
 * A stretch of rich text by kind (ComposeUtils.spanStyleFor picks its colour, weight, style and
 * decoration from the kind): plain, link, bold, muted or italic. The text ranges the adapters build
 * (PlainRange, BoldRange, ItalicRange, LinkRange) are these kinds; nothing in the tree shows a muted
 * source.
 */
interface InlineNode

/** Text in the body colour. */
interface PlainNode : InlineNode

/** A link: accent colour, bold and underlined. */
interface LinkNode : InlineNode

/** Bold text in the accent colour. */
interface BoldNode : InlineNode

/** Secondary text in the subtle colour. */
interface MutedNode : InlineNode

/** Italic text in the subtle colour. */
interface ItalicNode : InlineNode
