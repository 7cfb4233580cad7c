package unnamed

/** An application that runs work with its core graph once the graph exists (the home-screen widgets use it). */
interface AppWithCoreContext<T> {
    fun withCoreContext(block: (T) -> Unit)
}
