package unnamed

import kotlin.time.Instant as LastUpdatedTime

class Copyright(val text : String, val lastUpdated : LastUpdatedTime) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Copyright) return false

        if (text != other.text) return false
        if (lastUpdated != other.lastUpdated) return false

        return true
    }

    /**
     * Computed as text.hashCode() * 31 + lastUpdated.hashCode(), over the fields equals compares.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result *= 31
        result += lastUpdated.hashCode()
        return result
    }

    override fun toString(): String {
        return "Copyright(text=$text, lastUpdated=$lastUpdated)"
    }
}
