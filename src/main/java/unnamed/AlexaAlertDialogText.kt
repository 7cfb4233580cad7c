package unnamed

/** Which error the Alexa linking dialog shows; each is tracked with its own screen and error. */
enum class AlexaAlertDialogText {
    LINKING_FAILED,
    EXCHANGE_CODE_MISSING,
    NO_BROWSER
}

/**
 * The message the dialog shows for this error (ComposeLambda6's Alexa screen reads it; the dialog's
 * confirm action tracks the same resource by name).
 */
val AlexaAlertDialogText.e: Int
    get() = when (this) {
        AlexaAlertDialogText.LINKING_FAILED -> uk.co.quarator.android.sport.R.string.authtoolkit_alexa_failed_body
        AlexaAlertDialogText.EXCHANGE_CODE_MISSING -> uk.co.quarator.android.sport.R.string.authtoolkit_something_went_wrong_body
        AlexaAlertDialogText.NO_BROWSER -> uk.co.quarator.android.sport.R.string.authtoolkit_no_browser_found_text
    }
