package unnamed

/** The account screen's states other than loaded (AccountLoaded): each one marker object. */
object AccountStates {
    @JvmField
    val loading: Any = Marker("loading")

    @JvmField
    val failed: Any = Marker("failed")

    @JvmField
    val failedWithRetry: Any = Marker("failedWithRetry")

    private class Marker(private val name: String) {
        override fun toString(): String = name
    }
}
