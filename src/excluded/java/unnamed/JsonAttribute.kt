/*
 * A data record of one named JSON value for an instance, with an optional expiry date.
 */
package unnamed

import java.util.Date

data class JsonAttribute(
    val attributeName: String,
    val instanceId: String,
    val expiration: Date?,
    val value: JsonMap
) : RegistrationInfo(2.toByte()) {

    /**
     * Replaces the generated data-class text with a "Json(" prefix.
     */
    override fun toString(): String =
        "Json(attributeName=$attributeName, instanceId=$instanceId, expiration=$expiration, value=$value)"
}
