package unnamed

import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken

/** The signed-in user's tokens, as the token source's state holds them. */
data class AuthTokens(val accessToken: AccessToken)
