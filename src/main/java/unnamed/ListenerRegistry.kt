package unnamed

/**
 * An app-wide set of listeners (a composable's registered listener, the page view tracker's page
 * change listener). The content root's navigator listener goes to ActionDispatcher3's route
 * observers instead, where the dispatched routes reach it.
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
