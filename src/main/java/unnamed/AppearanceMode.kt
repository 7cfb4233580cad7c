package unnamed

/**
 * The appearance a screen follows (SwitchSupplier2 kind 6 supplies the default, System, for
 * ConfigHolder7's composition local). The tree names no other value.
 */
enum class AppearanceMode {
    System,
}
