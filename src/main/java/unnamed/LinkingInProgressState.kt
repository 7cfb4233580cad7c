package unnamed

/**
 * The Alexa account-linking screen while a code from the redirect is being exchanged
 * (AppToAppLinkingActivity publishes it before the linking coroutine starts).
 */
object LinkingInProgressState : AccountLinkingState
