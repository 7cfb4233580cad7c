package unnamed

/**
 * The Alexa linking screen's state as the consent screen hands it to MultiKindLambda kind 2: the
 * value of AccountLinkingViewModel.uiState, which starts as null and then holds
 * LinkingInProgressState or LinkingFailedState (AppToAppLinkingActivity sets them).
 */
typealias LinkingUiState = Any?

/** The states MultiKindLambda kind 2 compares the screen state with. */
object LinkingUiStates {
    /**
     * The state in which the code from the redirect is being linked (the header's flag is set while
     * the screen is in it); the flow's only state besides the failure.
     */
    @JvmField
    val linked: Any = LinkingInProgressState
}
