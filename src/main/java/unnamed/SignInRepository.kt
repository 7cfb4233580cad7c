/*
 * Stand-in for the sign-in service's repository (the sign-in SDK and its service are not rebuilt,
 * as AuthSession): it holds one account, signs it in when given its password (tokens are issued, the
 * account's profile count given, and the session kept in the session store and the token store) and refuses any other
 * (null: no session). A token request is refused: no authorisation code is issued here.
 */
package unnamed

import java.util.UUID
import uk.co.quarator.iDAuth.v5.TokenRefreshTimestamp
import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshToken
import uk.co.quarator.iDAuth.v5.hasheduserid.ComscoreHashedUserID
import uk.co.quarator.iDAuth.v5.usercore.UserCore

class SignInRepository(@JvmField val session: AuthSession, @JvmField val tokenStore: TokenStore? = null) {
    suspend fun signIn(username: String, password: String, state: SignInRequestState): AuthUserSession? {
        if (!username.equals(ACCOUNT_USERNAME, ignoreCase = true) || password != ACCOUNT_PASSWORD) return null
        val expiry = System.currentTimeMillis() + TOKEN_LIFETIME_MS
        val userId = UUID.nameUUIDFromBytes(username.lowercase().toByteArray()).toString()
        val signedIn = AuthUserSession(
            ComscoreHashedUserID(userId),
            TokenRefreshTimestamp(expiry),
            AccessToken(UUID.randomUUID().toString(), userId, expiry),
            RefreshToken(UUID.randomUUID().toString()),
            UserCore(displayName = ACCOUNT_NAME, pseudonym = "sport-$userId", credential = username,
                profileCount = ACCOUNT_PROFILES.size),
        )
        session.store(signedIn)
        // The issued tokens and the user go into the toolkit's token store under its keys.
        tokenStore?.storeAll(linkedMapOf<Any?, Any?>("ACCESS_TOKEN" to signedIn.accessToken,
            "REFRESH_TOKEN" to signedIn.refreshToken, "USER_CORE" to signedIn.userCore,
            "COMSCORE_HASHED_USER_ID" to signedIn.userId, "TOKEN_REFRESH_TIMESTAMP" to signedIn.sessionExpiry))
        return signedIn
    }

    suspend fun requestToken(code: AuthCode, clientId: String, scope: String): AuthUserSession? = null

    companion object {
        /** The account the stand-in holds. */
        const val ACCOUNT_USERNAME = "reader@sport.example"
        const val ACCOUNT_PASSWORD = "kick-off-3pm"
        const val ACCOUNT_NAME = "Sam Reader"
        /** The account's profiles, as the profile list (the content stand-in's /idcta/profiles) starts with them. */
        val ACCOUNT_PROFILES = listOf("Sam Reader", "Alex Reader")
        /** The service's answer to a wrong account or password. */
        const val REFUSED_CODE = "password-invalid"
        const val REFUSED_MESSAGE = "Sorry, that email or password isn't right."
        private const val TOKEN_LIFETIME_MS = 60 * 60 * 1000L
    }
}
