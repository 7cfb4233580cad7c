package unnamed

/**
 * A screen named by the server.
 */
data class ScreenNamedValue(val name: String) : PresentationScreen {
    override fun toString(): String = "Named(name=$name)"
}
