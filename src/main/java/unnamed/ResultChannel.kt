package unnamed

/** Where a merged session update goes (FocusHandler kind 23). Handed in; its receiver is not shown. */
interface ResultChannel {
    fun emit(data: SessionData)
}
