package uk.co.quarator.iDAuth.v5.accesstoken

import unnamed.TokenData
import kotlinx.serialization.Serializable as fua

/**
 * Unlike AccessToken, this never reports a hashed user id.
 */
@fua
data class IDToken(
    private val value: String,
    private val expiryTime: Long,
) : TokenData {
    override fun getTokenValue(): String = value

    override fun getHashedUserId(): String? = null

    override fun getExpiryTime(): Long = expiryTime
}
