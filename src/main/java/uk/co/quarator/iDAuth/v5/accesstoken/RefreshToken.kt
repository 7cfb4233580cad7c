/*
 * Wraps only a refresh token string for TokenData; the hashed user id getter always returns null.
 */
package uk.co.quarator.iDAuth.v5.accesstoken

import unnamed.TokenData
import kotlinx.serialization.Serializable

@Serializable
data class RefreshToken(
    private val value: String,
) : TokenData {
    override fun getTokenValue(): String = value

    override fun getHashedUserId(): String? = null

    // Refresh tokens carry no expiry
    override fun getExpiryTime(): Long = 0L
}
