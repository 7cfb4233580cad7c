package unnamed

/**
 * Hides a sensitive value in the telemetry's labelled values (ActionDispatcher4 kind 16): gives the
 * text to show for [text], or null to keep the value as it is.
 */
fun interface Redactor {
    fun redact(text: String): String?
}
