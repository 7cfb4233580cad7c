package unnamed

/** The back-end environment the app talks to: "live" in release builds. */
object AppEnvironmentSettings {
    @JvmStatic var environment: String = "live"
}
