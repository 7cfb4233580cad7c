/*
 * Describes a display ad request. Equality ignores the order of `adTypes`, and the hash is kept
 * consistent with that rule.
 */
package unnamed

import java.util.ArrayList

data class DisplayAdRequestConfig(
    val adTypes: ArrayList<AdType>,
    @JvmField val contentUrl: String,
    val adUnits: PathSegments?,
    @JvmField var customTargeting: ConfigMap,
    @JvmField val advertisementLabel: String,
) {
    // Ad types are compared regardless of their order
    override fun equals(other: Any?): Boolean {
        if (other !is DisplayAdRequestConfig) return false
        // Checking the sizes first means [A, B] and [A, B, C] differ even though each element of
        // the shorter list is contained in the longer one.
        if (other.adTypes.size != adTypes.size) return false
        for (adType in other.adTypes) {
            if (!adTypes.contains(adType)) return false
        }
        return other.contentUrl == contentUrl && other.adUnits == adUnits &&
            other.customTargeting == customTargeting && other.advertisementLabel == advertisementLabel
    }

    // Ad types contribute only their count, so the hash does not depend on their order
    override fun hashCode(): Int {
        var result = adTypes.size
        result = 31 * result + contentUrl.hashCode()
        result = 31 * result + (adUnits?.hashCode() ?: 0)
        // `customTargeting` is a `var`, so reassigning it changes the hash of an instance already
        // stored in a hashed collection.
        result = 31 * result + customTargeting.hashCode()
        result = 31 * result + advertisementLabel.hashCode()
        return result
    }

    override fun toString(): String {
        return "GamaDisplayAdRequestConfig(adTypes=$adTypes, contentUrl=$contentUrl, adUnits=$adUnits, " +
            "customTargeting=$customTargeting, advertisementLabel=$advertisementLabel)"
    }
}
