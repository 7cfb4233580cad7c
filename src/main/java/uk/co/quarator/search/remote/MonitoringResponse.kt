/*
 * Holds a serializable monitoring reply: nullable status, plus headers defaulting to empty.
 */
package uk.co.quarator.search.remote

import kotlinx.serialization.Serializable

@Serializable
data class MonitoringResponse(
    val status: String?,
    val headers: Map<String, String> = emptyMap(),
)
