package unnamed

/**
 * The auth toolkit's telemetry sender (ProfileSessionHandler.reportUsersOnDevice): its client ([a],
 * told the component first), the component it reports for ([b].d) and the send itself. Handed in;
 * the telemetry service is not rebuilt (sign-in stand-in), so nothing in the tree implements it.
 */
interface TelemetryReporter {
    val a: Client?
    val b: Component

    /** Sends one telemetry event: its name, the component, the app id key, the schema version and the value. */
    fun b(event: String, component: String, appIdKey: String, version: String, value: String)

    interface Client {
        /** Registers the component before an event is sent for it. */
        fun r(component: String)
    }

    interface Component {
        /** The component name events are reported under. */
        val d: String
    }
}
