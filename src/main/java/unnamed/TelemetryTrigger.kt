package unnamed

/**
 * A telemetry event the app dispatches (SportApplicationAware.dispatchAction) about [text]; [kind]
 * tells which. Kind 10: an alert was shared from its notification (ShareReceiver).
 */
class TelemetryTrigger(val text: String, val kind: Byte) : (Any?) -> Any? {
    override fun invoke(services: Any?): Any? {
        if (kind.toInt() == 10) AnalyticsProvider.get()?.client?.trackEvent("share", text, "notification", null)
        return Unit
    }
}
