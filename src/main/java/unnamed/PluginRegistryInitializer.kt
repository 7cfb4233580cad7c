package unnamed

/** Builds the plugin registry; this build ships no plugins. */
class PluginRegistryInitializer(val variant: Byte) : () -> Any? {
    override fun invoke(): Any? = PluginRegistry(emptyList<Plugin>())
}
