package unnamed

/** The application that runs work with its core graph once the graph exists, under the name the home-screen widgets use. */
typealias AppWithCoreContext<T> = AppComponentProvider
