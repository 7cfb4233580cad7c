package unnamed

/**
 * discoveredPackage may be null whatever the status is.
 */
data class CustomTabCapability(
    val capabilityStatus: CapabilityStatus,
    val discoveredPackage: DiscoveredPackage?,
)
