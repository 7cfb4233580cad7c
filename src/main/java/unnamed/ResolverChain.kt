package unnamed

/**
 * The service client's resolver chain (SwitchFunction1 kind 0): the memory store first, then the
 * client config's resolver callback, then the fallback config function.
 */
class ResolverChain(
    @JvmField val store: StoreAdapter,
    @JvmField val callback: ConfigCallback,
    @JvmField val fallback: ConfigFunction,
)
