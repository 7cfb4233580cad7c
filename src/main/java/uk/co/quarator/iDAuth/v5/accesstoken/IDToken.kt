/*
 * ID token holding a value and expiry for TokenData; it never reports a hashed user id.
 */
package uk.co.quarator.iDAuth.v5.accesstoken

import unnamed.TokenData
import kotlinx.serialization.Serializable

@Serializable
data class IDToken(
    private val value: String,
    private val expiryTime: Long,
) : TokenData {
    override fun getTokenValue(): String = value

    override fun getHashedUserId(): String? = null

    override fun getExpiryTime(): Long = expiryTime
}
