package unnamed

/**
 * A string setting (EnvironmentConfig's env), with the value it has until one is set. Where the
 * original stores it is not shown; it is held for the app's run.
 */
class PreferenceDelegate(@JvmField val defaultValue: String) {
    @JvmField var value: String = defaultValue
}
