package unnamed

import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken

/**
 * The signed-in user's access token as the sign-in SDK's (iDAuth v5) token store gives it
 * (RemoteProfilesCreator: `read().asNullable()?.accessToken()?.tokenValue()`), read from the
 * app's token store under "ACCESS_TOKEN". No token stored (signed out) reads as none.
 */
class AccessTokenStore(private val store: TokenStore) {

    fun read(): Read = Read(store.retrieve("ACCESS_TOKEN", AccessToken::class.java) as AccessToken?)

    /** One read of the store: the tokens, or none. */
    class Read(private val token: AccessToken?) {
        fun asNullable(): Tokens? = token?.let { Tokens(Token(it)) }
    }

    /** The stored tokens. */
    class Tokens(private val accessToken: Token) {
        fun accessToken(): Token = accessToken
    }

    /** The access token. */
    class Token(private val token: AccessToken) {
        fun tokenValue(): String = token.getTokenValue()
    }
}
