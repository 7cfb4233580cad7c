package unnamed

/**
 * The Alexa account-linking screen after linking failed; the view model's failureReason tells why.
 */
object LinkingFailedState : AccountLinkingState
