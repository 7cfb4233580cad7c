/*
 * Serializable record of one user's auto sign-in state, holding the token and when it was stored,
 * pseudonym, option, sign-out flag and client id.
 */
package uk.co.quarator.authtoolkit.autoSignIn

import kotlinx.serialization.Serializable
import uk.co.quarator.authtoolkitshared.AutoSignInOption

@Serializable
internal data class AutoSignInUserData(
    val token: String,
    val tokenStoredTimestamp: Long,
    val userPseudonym: String,
    val autoSignInOption: AutoSignInOption,
    val globalSignOutCalled: Boolean,
    val clientId: String,
)
