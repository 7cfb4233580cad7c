package unnamed

/** Something that can give a text, or none (ComposeUtils5.extractText reads it). */
fun interface TextProvider {
    fun text(): String?
}
