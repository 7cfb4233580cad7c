/*
 * Holds nullable admin display name and credential for serialization.
 */
package uk.co.quarator.authtoolkit.profiles.network

import unnamed.AdminProfile
import kotlinx.serialization.Serializable

@Serializable
internal data class ProfileAdmin(
    val displayName: String?,
    val credential: String?
){
    /**
     * Copies both fields unchanged, nulls included, into AdminProfile by named arguments.
     */
    fun toAdminProfile() = AdminProfile(displayName = displayName, credential = credential)
}
