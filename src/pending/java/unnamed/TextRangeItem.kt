package unnamed

/**
 * A stretch of a text that TextFieldComposables.linkedText styles: from [start] to [end] (exclusive). A LinkItem
 * also carries where its link leads.
 */
interface TextRangeItem {
    fun start(): Int

    fun end(): Int
}
