package unnamed

import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken

/** The access token the token store holds, or null when none is stored. */
class TokenResult(@JvmField val accessToken: AccessToken?)
