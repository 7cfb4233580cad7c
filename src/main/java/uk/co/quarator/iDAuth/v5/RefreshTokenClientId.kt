/*
 * Wraps a client id string, serialized through RefreshTokenClientIdSerializer instead of a
 * generated serializer.
 */
package uk.co.quarator.iDAuth.v5

import unnamed.RefreshTokenClientIdSerializer
import kotlinx.serialization.Serializable

@Serializable(with = RefreshTokenClientIdSerializer::class)
data class RefreshTokenClientId(val value: String)
