package unnamed

/** The embedded-view plugin the notification's player is built with. */
class EmbeddedPlugin : PluginFactory
