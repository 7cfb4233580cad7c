/**
 * Stand-in for the auth toolkit's session store (the signed-in user's session its auth manager keeps,
 * ClientSession2.authSession): the sign-in SDK and its service are not rebuilt here (as
 * AuthManagerCore); it keeps the session the sign-in service stand-in (SignInRepository) stores, in
 * memory, and answers signed out until then; its state tells the My Sport tab of each change. Only the
 * members the cluster calls (MultiTypeHolder3.logUserSession) are here.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import uk.co.quarator.iDAuth.v5.TokenRefreshTimestamp
import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshToken
import uk.co.quarator.iDAuth.v5.hasheduserid.ComscoreHashedUserID
import uk.co.quarator.iDAuth.v5.usercore.UserCore

class AuthSession {
    private var session: AuthUserSession? = null

    /** The sign-in state as the My Sport tab follows it (ListenerHost.signInState): ENABLED while a user is signed in. */
    val state = MutableLiveData(ToggleState.DISABLED)

    /** Keeps a signed-in user's session. */
    fun store(signedIn: AuthUserSession) {
        session = signedIn
        state.value = ToggleState.ENABLED
    }

    /** Forgets the signed-in user (a sign-out). */
    fun clear() {
        session = null
        state.value = ToggleState.DISABLED
    }

    /** Whether a user is signed in. */
    fun isSignedIn(): Boolean = currentSession() != null

    /** Whether a user is signed in, under the name the topic page's follow action asks it by (ComposeLambda4). */
    fun f(): Boolean = isSignedIn()

    /** The stored session, or null. */
    fun currentSession(): AuthUserSession? = session

    /** The signed-in user's access token, held as ComposeLayoutHelper.addAuthHeaders reads it for a signed-in request (RequestFunction); none throws [NotAuthorizedException]. */
    fun requireAccessToken(): WrappedValue2 = WrappedValue2(session?.accessToken ?: throw NotAuthorizedException("No signed in user was found"))

    /** The signed-in account holder's session (SuspendTask2's Echo identity set-up), or null: none is stored. */
    fun getAdminUser(): UserSession? = null

    /** How the sign-in in progress runs (the native screen sets NATIVE when it shows). */
    val mode: SignInModeState = SignInModeState()
}

/** Where a sign-in screen reports its mode as it shows; nothing reads the mode, so none is kept. */
class SignInModeState {
    fun update(mode: SignInMode) {
    }
}

/**
 * A signed-in user's session as the analytics user state reads it (MultiTypeHolder3): the hashed
 * user id, the session's expiry (milliseconds since the epoch), the access and refresh tokens and
 * the user's core details.
 */
data class AuthUserSession(
    val userId: ComscoreHashedUserID,
    val sessionExpiry: TokenRefreshTimestamp,
    val accessToken: AccessToken,
    val refreshToken: RefreshToken,
    val userCore: UserCore,
)
