package unnamed

/**
 * The service client's configuration that SwitchFunction1 kind 0 builds (written under this name:
 * ClientConfig is the sign-in toolkit's data class, another shape). Holds what it is built from.
 */
class ServiceClientConfig(
    @JvmField val context: ServiceContext,
    @JvmField val requestQueue: RequestQueue,
    @JvmField val configFunction: ConfigFunction,
    @JvmField val configMapper: ConfigMapper,
    @JvmField val configSupplier: ConfigSupplier,
    @JvmField val timeouts: TimeoutSettings,
    @JvmField val resolvers: ResolverChain,
)
