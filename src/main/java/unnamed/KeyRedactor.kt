package unnamed

/**
 * The telemetry hub's redactor (ActionDispatcher4 kind 16): replaces the value of each key it is
 * given with a mask, and keeps every other value (null). Which keys the app redacts is not shown;
 * the hub's redactor is given none (TelemetryRedaction).
 */
class KeyRedactor(private val keys: Set<String>) : Redactor {
    override fun redact(text: String): String? = if (text in keys) MASK else null

    private companion object {
        const val MASK = "[redacted]"
    }
}
