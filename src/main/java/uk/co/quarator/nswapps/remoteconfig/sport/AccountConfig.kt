/*
 * Holds remote account sign-in configuration decoded from JSON; every key except clientId must be
 * present or decoding fails, and a missing clientId falls back to its default.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountConfig(
  @SerialName("enabled") val enabled: Boolean,
  @SerialName("clientId") val clientId: String = "sportNMA",
  @SerialName("cookiesToClearOnSignOut") val cookiesToClearOnSignOut: List<String>,
  @SerialName("idctaConfigUrl") val idctaConfigUrl: String,
  @SerialName("registrarProductName") val registrarProductName: String,
  @SerialName("registrarAPIKey") val registrarAPIKey: String,
  @SerialName("registrarURL") val registrarURL: String,
)
