package unnamed

/** A log text made of a prefix and a number (the web page's restore log, ScreenSetupAction kind 2). */
object NumberText {
    @JvmStatic
    fun withPrefix(value: Int, prefix: String): String = StringHelpers.concatLongAndString(value.toLong(), prefix)
}
