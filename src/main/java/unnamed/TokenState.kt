package unnamed

import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken

/**
 * The token store's current tokens as the create-profile client reads them
 * (`tokenStore.state().value()`): the access token stored under "ACCESS_TOKEN", or null while
 * none is stored (signed out; sign-in is a stand-in, so nothing stores one).
 */
class TokenState(private val store: TokenStore) {
    fun value(): AuthTokens? = (store.retrieve("ACCESS_TOKEN", AccessToken::class.java) as AccessToken?)?.let { AuthTokens(it) }
}
