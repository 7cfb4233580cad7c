package unnamed

/**
 * The app-wide set of navigator listeners. The content root's set-up (ScreenSetupAction kind 0)
 * keeps exactly one NavigatorListener for its navigator here: it removes the one an earlier set-up
 * registered before it adds its own.
 */
object ListenerRegistry {
    @JvmField
    val listeners = LinkedHashSet<Any>()

    /** Adds a listener to the set (LambdaDispatcher2 kind 7 registers one and returns its cleanup). */
    fun register(listener: Any) {
        listeners.add(listener)
    }

    /** Adds a listener to the set (PageViewTracker.register: its one page change listener). */
    fun registerListener(listener: Any) {
        listeners.add(listener)
    }
}
