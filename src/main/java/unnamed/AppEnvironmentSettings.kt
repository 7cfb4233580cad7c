package unnamed

/** The back-end environment the app talks to, under the name SportApplicationImpl sets it by: EnvironmentConfig's env. */
object AppEnvironmentSettings {
    @JvmStatic var environment: String
        get() = EnvironmentConfig.INSTANCE.env
        set(value) { EnvironmentConfig.INSTANCE.env = value }
}
