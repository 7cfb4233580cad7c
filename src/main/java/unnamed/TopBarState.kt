package unnamed

/** A top bar's three actions (ActionRef kinds 27, 28 and the default kind perform one of them). */
interface TopBarState {
    val primaryAction: TopBarAction
    val secondaryAction: TopBarAction
    val tertiaryAction: TopBarAction
}

/** One action of a top bar. */
fun interface TopBarAction {
    fun perform()
}
