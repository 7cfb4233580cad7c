/*
 * Pairs a profile id with its display name, both non-null.
 */
package uk.co.quarator.authtoolkit.profiles.network

import kotlinx.serialization.Serializable

@Serializable
internal data class Profile(
    val id: String,
    val displayName: String
)
