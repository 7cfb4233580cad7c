package unnamed;

/** Makes a plugin the player registers when it is built. */
public interface PluginFactory {
}
