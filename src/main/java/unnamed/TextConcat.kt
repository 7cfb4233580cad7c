package unnamed

object TextConcat {
    /** Appends [text] to [prefix]. */
    @JvmStatic
    fun combine(text: String, prefix: String): String = StringHelpers.concat(prefix, text)
}
