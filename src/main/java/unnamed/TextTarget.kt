package unnamed

/** Something that shows a text. */
interface TextTarget {
    fun setText(text: String?)
}
