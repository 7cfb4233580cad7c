package unnamed

/**
 * Supplies the service client's configuration (SwitchFunction1 kind 0 builds kind 19 for its
 * ServiceClientConfig). The role's body is not shown.
 */
class ConfigSupplier(@JvmField val kind: Byte)
