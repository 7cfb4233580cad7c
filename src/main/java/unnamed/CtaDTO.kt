/*
 * Pairs a tleoId with a type string; kotlinx.serialization generates its serializer.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CtaDTO(val tleoId: String, val type: String)
