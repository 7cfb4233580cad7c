/*
 * Carries a token set for serialization, with every field nullable.
 */
package uk.co.quarator.authtoolkit.profiles.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AdminTokens(
    @SerialName("access_token")
    val accessToken: String?,
    val scope: String?,
    @SerialName("id_token")
    val idToken: String?,
    @SerialName("token_type")
    val tokenType: String?,
    @SerialName("expires_in")
    val expiresIn: Long?,
    @SerialName("refresh_token")
    val refreshToken: String?
)
