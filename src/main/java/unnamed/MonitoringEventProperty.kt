/*
 * Key/value string pair serialized under the JSON names "key" and "value", and printed the same
 * way.
 */
package unnamed

import kotlinx.serialization.SerialName as JsonField

internal data class MonitoringEventProperty(
    @JsonField("key")
    val key: String,
    @JsonField("value")
    val value: String
) {
    override fun toString(): String {
        return "MonitoringEventProperty(key=$key, value=$value)"
    }
}
