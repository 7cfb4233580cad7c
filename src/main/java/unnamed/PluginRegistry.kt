package unnamed

/** The plugins this build has. */
class PluginRegistry(val plugins: Any)
