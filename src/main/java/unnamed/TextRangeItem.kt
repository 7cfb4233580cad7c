package unnamed

/**
 * A stretch of a text that is styled by its kind: from [start] to [end] (exclusive). The kinds are PlainRange,
 * BoldRange, ItalicRange, LinkItem (LinkRange is one) and MutedNode; ComposeUtils.spanStyleFor picks a kind's
 * colour, weight, style and decoration (it names this type InlineNode), TextFieldComposables.linkedText styles
 * each range so and makes a LinkItem with a link clickable.
 */
interface TextRangeItem {
    fun start(): Int

    fun end(): Int
}
