package unnamed

import uk.co.quarator.authtoolkit.profiles.domain.ActiveProfileId
import uk.co.quarator.iDAuth.v5.TokenRefreshTimestamp
import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken
import uk.co.quarator.iDAuth.v5.accesstoken.IDToken
import uk.co.quarator.iDAuth.v5.hasheduserid.ComscoreHashedUserID
import uk.co.quarator.iDAuth.v5.usercore.UserCore

/**
 * The active profile as the sign-in library hands it over to be kept: its id, tokens, user core,
 * hashed user id and when its tokens were last refreshed (any may be absent).
 */
data class ProfileConfig(
    @JvmField val activeProfileId: ActiveProfileId?,
    @JvmField val accessToken: AccessToken?,
    @JvmField val idToken: IDToken?,
    @JvmField val userCore: UserCore?,
    @JvmField val comscoreHashedUserId: ComscoreHashedUserID?,
    @JvmField val refreshTimestamp: TokenRefreshTimestamp?,
)
