package unnamed

/** An error message: its text followed by the value it is about. */
object MessageText {
    @JvmStatic
    fun withValue(text: String, value: Any?): String = text + value
}
