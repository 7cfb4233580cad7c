/*
 * Holds a video badge's brand and optional duration, with value-style equals, hashCode and
 * toString.
 */
package unnamed

class VideoBadge(@JvmField val brand: Brand, @JvmField val duration: DurationValue?) : Badge() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoBadge) return false
        // brand is compared by identity and duration with equals, so two null durations match.
        if (brand !== other.brand) return false
        if (duration != other.duration) return false
        return true
    }

    override fun hashCode(): Int {
        val result = brand.hashCode() * 31
        val duration = this.duration
        // A null duration adds 0. Otherwise the duration's rawValue hash is added to the brand
        // hash times 31.
        return result + (if (duration == null) 0 else duration.rawValue.hashCode())
    }

    override fun toString() = "VideoBadge(brand=$brand, duration=$duration)"
}
