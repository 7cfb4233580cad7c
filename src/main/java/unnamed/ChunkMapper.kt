package unnamed

/**
 * The map step of ValueMapper code 13, which cuts a text into 4000-character chunks (the chunk
 * offsets come from the text's indices stepped by 4000): for one offset, the chunk from it to the
 * next offset or the text's end, handed to [transform] (ValueMapper2 kind 25 makes it a String).
 * The same step as Kotlin's chunkedSequence over a CharSequence. [kind] 0 is the only one created.
 */
class ChunkMapper(
    private val text: CharSequence,
    private val transform: (CharSequence) -> Any?,
    private val kind: Byte,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val end = index + CHUNK_SIZE
        // An end past the text (or an overflowed one) is clipped to the text's length.
        val coercedEnd = if (end < 0 || end > text.length) text.length else end
        return transform(text.subSequence(index, coercedEnd))
    }

    private companion object {
        /** ValueMapper's chunk size and step. */
        const val CHUNK_SIZE = 4000
    }
}
