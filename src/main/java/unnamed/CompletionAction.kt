package unnamed

/** What to do once a change has been saved. */
fun interface CompletionAction {
    fun invoke()
}
