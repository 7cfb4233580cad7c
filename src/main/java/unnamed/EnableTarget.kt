package unnamed

/** What SetEnabledAction enables or disables: the first commit's StateListener, under the Java name it casts to. */
interface EnableTarget : StateListener
