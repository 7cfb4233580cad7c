/*
 * Holds two nullable Boolean flags, create and switch, for serialization.
 */
package uk.co.quarator.authtoolkit.profiles.network

import kotlinx.serialization.Serializable

@Serializable
internal data class AdminPermissions(
    val create: Boolean?,
    val switch: Boolean?
)
