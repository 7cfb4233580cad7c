/*
 * Access token value, optional hashed user id and expiry, read back through the TokenData getters.
 */
package uk.co.quarator.iDAuth.v5.accesstoken

import unnamed.TokenData
import kotlinx.serialization.Serializable

@Serializable
data class AccessToken(
    private val value: String,
    private val hashedUserId: String? = null,
    private val expiryTime: Long,
) : TokenData {
    override fun getTokenValue(): String = value

    /**
     * Null when deserialized without a hashedUserId field.
     */
    override fun getHashedUserId(): String? = hashedUserId

    override fun getExpiryTime(): Long = expiryTime
}
