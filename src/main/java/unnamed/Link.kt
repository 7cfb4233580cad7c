package unnamed

/** A button's link; ButtonData's is the default. */
enum class Link { DEFAULT }
