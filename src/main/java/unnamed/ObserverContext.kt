package unnamed

/** What an ObserverRegistry is made for (kept as given; nothing in the tree reads it back). */
interface ObserverContext
