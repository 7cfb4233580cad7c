package unnamed

/** Which error the Alexa linking dialog shows; each is tracked with its own screen and error. */
enum class AlexaAlertDialogText {
    LINKING_FAILED,
    EXCHANGE_CODE_MISSING,
    NO_BROWSER
}
