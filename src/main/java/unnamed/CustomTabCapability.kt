/*
 * Holds a capability status together with a discovered package, which may be null.
 */
package unnamed

import unnamed.CapabilityState as CapabilityStatus
import unnamed.CustomTabBrowser as DiscoveredPackage

data class CustomTabCapability(
    val capabilityStatus: CapabilityStatus,
    val discoveredPackage: DiscoveredPackage?,
)
