/*
 * Stand-in for the sign-in service's TV code (magic link) verification, which the TV code screen's
 * Continue calls (TokenVerificationViewModel.verifyToken): the sign-in service is not rebuilt (as
 * SignInRepository). It holds the token of the link one TV was given (the link also carries the user
 * code the screen shows) and verifies it once, for a request that carries a signed-in user's access
 * token; the service's refusals come as its 401 descriptions.
 */
package uk.co.quarator.authtoolkit.tvCode

import unnamed.ClientErrorException

object MagicLinkService {
    const val TOKEN = "tv-link-5d1c9a"

    /** The access token the held code was verified with; null while the TV waits. */
    @Volatile
    var verifiedWith: String? = null
        private set

    fun verifyMagicLink(token: String?, accessToken: String?): Result<Unit> = when {
        accessToken == null -> Result.failure(ClientErrorException(401, "authorization_header_not_provided"))
        token != TOKEN -> Result.failure(ClientErrorException(401, "access_token_invalid"))
        verifiedWith != null -> Result.failure(ClientErrorException(401, "token_already_validated"))
        else -> Result.success(Unit).also { verifiedWith = accessToken }
    }
}
