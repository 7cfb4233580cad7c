/*
 * Response body of the AppsFlyerApi call, holding the link payload plus an expiry string and a
 * numeric ttl, each under its own JSON key.
 */
package uk.co.quarator.android.sportcore.services.appsflyer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppsFlyerResponse(
    @SerialName("payload") val payload: AppsFlyerPayload,
    @SerialName("expiry") val expiry: String,
    @SerialName("ttl") val ttl: Long
)
