package unnamed

/**
 * A config function of the service client set-up (SwitchFunction1 kind 0 builds kind 25 twice: one
 * for the client's config, one as the resolver chain's fallback). The role's body is not shown.
 */
class ConfigFunction(@JvmField val kind: Byte)
