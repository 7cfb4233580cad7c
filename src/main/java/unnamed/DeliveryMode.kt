package unnamed

/**
 * How the Welredor segment processor hands on the segment entry and exit events it derives
 * (ConfigMapper2 kind 4): published to the live subscribers, or stored for the environment.
 */
enum class DeliveryMode {
    PUBLISH,
    STORE,
}
