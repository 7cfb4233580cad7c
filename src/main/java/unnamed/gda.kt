package unnamed

/**
 * A shrunk holder of a shared value that TopicCarousel2's default constructor reads ([a]) before it
 * fills its slots; nothing sets or uses it elsewhere in the tree, so it holds no value.
 */
object gda {
    @JvmField
    var a: Any? = null
}
