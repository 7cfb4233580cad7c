package unnamed

import uk.co.quarator.iDAuth.v5.TokenRefreshTimestamp
import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken

/** The profile's stored access token and when it was last refreshed (0 when never). */
data class TokenPair(
    val accessToken: AccessToken,
    val refreshTimestamp: TokenRefreshTimestamp,
)
