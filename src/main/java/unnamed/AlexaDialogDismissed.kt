package unnamed

/** Posted to the Alexa linking view model's flow once its error dialog was dismissed. */
object AlexaDialogDismissed
