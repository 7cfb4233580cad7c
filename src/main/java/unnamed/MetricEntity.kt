/*
 * Immutable record of a named metric value taken at a time, with a context id and string
 * dimensions. Equality compares all six fields, and hashCode folds the same fields in the same
 * order with the 31 multiplier, so equal records hash alike.
 */
package unnamed

import java.util.Date

class MetricEntity(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val value: Double,
    @JvmField val time: Date,
    @JvmField val contextId: Long,
    @JvmField val dimensions: Map<String, String>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetricEntity) return false

        if (id != other.id) return false
        if (name != other.name) return false
        // Double.compareTo treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // Double.hashCode below, which plain == would not.
        if (value.compareTo(other.value) != 0) return false
        if (time != other.time) return false
        if (contextId != other.contextId) return false
        if (dimensions != other.dimensions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + contextId.hashCode()
        result = 31 * result + dimensions.hashCode()
        return result
    }

    override fun toString(): String {
        return "MetricEntity(" +
                "id=$id, " +
                "name=$name, " +
                "value=$value, " +
                "time=$time, " +
                "contextId=$contextId, " +
                "dimensions=$dimensions" +
                ")"
    }


}
