package unnamed

import uk.co.quarator.iDAuth.v5.RefreshTokenClientId
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshToken

/**
 * A stored refresh token with the client id it was issued to, when one is stored.
 */
data class RefreshTokenPair(
    @JvmField val token: RefreshToken,
    @JvmField val clientId: RefreshTokenClientId?,
)
