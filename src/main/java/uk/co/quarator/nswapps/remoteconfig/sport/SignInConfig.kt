/*
 * Sign-in settings decoded from remote config JSON: the "msiEnabled" flag and the "whySignInUrl"
 * link.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SignInConfig(
    @SerialName("msiEnabled") val msiEnabled: Boolean,
    @SerialName("whySignInUrl") val whySignInUrl: String,
)
