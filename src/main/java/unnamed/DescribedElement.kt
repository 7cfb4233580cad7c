package unnamed

/** An element that may carry a content description for accessibility services. */
fun interface DescribedElement {
    fun getContentDescription(): String?
}
