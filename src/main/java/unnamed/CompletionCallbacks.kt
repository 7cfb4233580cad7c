package unnamed

/** Completion callbacks of Rx subscriptions: [NONE] does nothing on completion. */
object CompletionCallbacks {
    @JvmField
    val NONE: () -> Unit = {}
}
