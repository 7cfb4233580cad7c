package unnamed

/**
 * Holds the publisher a provider hands out (ColorUtils2.createProvider). The merged form that the
 * ad-service graph builds with a kind byte (AdServiceContainer, outside the set) takes the same
 * holder; what either kind does with its target is not shown.
 */
class ProviderWrapper @JvmOverloads constructor(@JvmField val target: Any?, @JvmField val kind: Byte = 0)
