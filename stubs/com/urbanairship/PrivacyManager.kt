// Stand-in for Urban Airship's `PrivacyManager` and its feature set (the SDK is not served).
package com.urbanairship

class PrivacyManager(private var enabled: Feature) {

    class Feature(val bits: Int) {
        fun combine(other: Feature) = Feature(bits or other.bits)

        companion object {
            @JvmField val NOTIFICATIONS = Feature(1)
            @JvmField val ANALYTICS = Feature(2)
            @JvmField val ALL = Feature(0xFFFF)

            @JvmStatic fun of(features: List<Feature>) = Feature(features.fold(0) { bits, f -> bits or f.bits })
        }
    }

    fun getEnabledFeatures(): Feature = enabled

    /**
     * Kept only in memory here; Urban Airship's PrivacyManager also persists it and notifies
     * listeners.
     */
    fun setEnabledFeatures(features: Feature) { enabled = features }

    fun disable(feature: Feature) { enabled = Feature(enabled.bits and feature.bits.inv()) }
}
