package unnamed

/** Why Alexa account linking failed, as AppToAppLinkingActivity records it on the view model. */
enum class LinkingFailure {
    /** The redirect back to the app carried no (or a blank) "code" query parameter. */
    CODE_MISSING,
}
