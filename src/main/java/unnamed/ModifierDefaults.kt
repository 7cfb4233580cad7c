package unnamed

/**
 * The default callbacks of a keyed element (JsonUtils.2 semanticsWithDefaults): each does nothing
 * with the key it is given, so an element whose callbacks are left at these has nothing to run
 * (its ElementFlags say so).
 */
object ModifierDefaults {
    @JvmField
    val DEFAULT_ENTER: (Any?) -> Unit = {}

    @JvmField
    val DEFAULT_EXIT: (Any?) -> Unit = {}

    @JvmField
    val DEFAULT_UPDATE: (Any?) -> Unit = {}
}
