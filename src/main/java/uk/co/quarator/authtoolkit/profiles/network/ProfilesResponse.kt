/*
 * Groups the profile list, admin details, permissions and tokens into one response.
 */
package uk.co.quarator.authtoolkit.profiles.network

import kotlinx.serialization.Serializable

@Serializable
internal data class ProfilesResponse(
    val profiles: List<Profile>?,
    val profileAdmin: ProfileAdmin?,
    val permissions: AdminPermissions?,
    val tokens: AdminTokens? = null
)
