package unnamed

/** One entry of the SDK's remote configuration: its value and its flags (whether it is enabled). */
data class ConfigEntry(@JvmField val value: Any?, @JvmField val flags: Flags) {
    data class Flags(@JvmField val enabled: Boolean)
}
