/*
 * Holds one user's token data together with identity values derived from it, filling in defaults
 * for any optional argument that is null. Equality and hashing use only the hashed user id, so two
 * sessions with different tokens but the same id compare equal.
 */
package unnamed;

import android.content.Context;
import uk.co.quarator.android.sport.R;

import uk.co.quarator.iDAuth.v5.TokenRefreshTimestamp;
import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken;
import uk.co.quarator.iDAuth.v5.accesstoken.IDToken;
import uk.co.quarator.iDAuth.v5.hasheduserid.ComscoreHashedUserID;
import uk.co.quarator.iDAuth.v5.usercore.UserCore;

public final class UserSession {
    public final TokenData tokenData;
    public final UserCore userCore;
    public final AccessToken accessToken;
    public final ComscoreHashedUserID hashedUserId;
    public final TokenRefreshTimestamp refreshTimestamp;
    public final SessionExtra sessionExtra;

    public UserSession(
            TokenData tokenData,
            UserCore userCore,
            ComscoreHashedUserID hashedUserID,
            IDToken idToken,
            Long lastRefreshTimeInMillis,
            SessionExtra sessionExtra) {

        this.tokenData = tokenData;
        this.userCore = userCore != null ? userCore : new UserCore();
        // When no hashed id is given it is built from tokenData, so tokenData must not be null;
        // the access token below reads it too.
        this.hashedUserId = hashedUserID != null ? hashedUserID : new ComscoreHashedUserID(tokenData.getHashedUserId());
        // This relies on hashedUserId already being set on the line above, so the order of these
        // assignments matters.
        this.accessToken = new AccessToken(this.tokenData.getTokenValue(), this.hashedUserId.getValue(), this.tokenData.getExpiryTime());
        // A null last-refresh time becomes a timestamp of 0L.
        this.refreshTimestamp = lastRefreshTimeInMillis != null ? new TokenRefreshTimestamp(lastRefreshTimeInMillis) : new TokenRefreshTimestamp(0L);
        this.sessionExtra = sessionExtra;
    }

    /**
     * Falls back from the display name to the credential, then to the localized placeholder. An
     * empty display name counts as missing, but an empty credential is returned unchanged.
     */
    public final String resolveDisplayName(Context context) {
        String displayName = userCore.getDisplayName();
        String userCredential = userCore.getCredential();
        // Because this runs before the return, a null context throws even when a display name
        // exists.
        context.getClass();
        return (displayName == null || displayName.length() == 0) ?
                (userCredential != null ? userCredential : context.getResources().getString(R.string.without_display_name)) :
                displayName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        UserSession that = (UserSession) obj;

        // Comparing only hashedUserId keeps equals consistent with hashCode below.
        return hashedUserId.equals(that.hashedUserId);
    }

    @Override
    public int hashCode() {
        return hashedUserId.hashCode();
    }
}
