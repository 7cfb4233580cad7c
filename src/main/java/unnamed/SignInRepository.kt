/*
 * Stand-in for the sign-in service's repository (the sign-in SDK and its service are not rebuilt,
 * as AuthSession): it holds the session store and no sign-in or token request succeeds (null: no
 * session).
 */
package unnamed

class SignInRepository(@JvmField val session: AuthSession) {
    suspend fun signIn(username: String, password: String, state: SignInRequestState): AuthUserSession? = null

    suspend fun requestToken(code: AuthCode, clientId: String, scope: String): AuthUserSession? = null
}
