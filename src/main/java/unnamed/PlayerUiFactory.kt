package unnamed

/** Makes the player's controls. */
class PlayerUiFactory : PluginFactory
