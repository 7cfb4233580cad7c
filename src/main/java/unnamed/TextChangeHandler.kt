package unnamed

/**
 * StyledText: Compose's AnnotatedString (Operations.toClipDataWithSpans copies Compose's
 * AnnotatedString clip conversion under this name).
 */
typealias StyledText = androidx.compose.ui.text.AnnotatedString

/**
 * Takes the text a text field changed to (LambdaDispatcher2 kind 23 launches SuspendBlock kind 24,
 * undispatched, to hand it on).
 */
fun interface TextChangeHandler {
    fun onTextChanged(text: StyledText)
}
