package unnamed

/**
 * The sign-in service's token client as the sign-in flow uses it (AuthFlowController's
 * appContextProvider, typed ClientWrapper in the first commit; the cluster's ClientWrapper is the
 * Welredor metrics store, another shape of that name). It is handed in:
 * AuthFlowFactory.create builds the controller (no first-commit code does). The sign-in service itself is not rebuilt.
 */
interface AuthTokenClient {
    /**
     * Asks for the tokens of a sign-in by [method] (TaggedHolder.fetchState), with the PKCE code
     * verifier [identifier] of the flow and the configured [scope].
     */
    suspend fun authorize(method: SignInMethod, identifier: String, scope: Any?): Result<Any?>
}

/** The PKCE code verifier under the name the token request reads it (TaggedHolder.fetchState). */
val PkcePerformer.identifier: String
    get() = codeVerifier
