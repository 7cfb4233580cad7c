package unnamed

/**
 * The Alexa linking consent screen as its back-button reference sees it (DispatchFunction12 kind 10):
 * the tracker the button taps go to.
 */
interface AlexaLinkingHost {
    val analytics: AlexaLinkingTracker
}
