package unnamed

import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken

/**
 * Reads the signed-in user's access token from the token store it wraps ([tokenSource]); a missing
 * or unreadable token reads as none.
 */
class ChannelHolder(@JvmField val tokenSource: Any?) {

    fun fetchResult(): Lazy<TokenResult?> {
        val store = tokenSource as? TokenStore ?: return lazyOf(null)
        return lazyOf(TokenResult(store.retrieve("ACCESS_TOKEN", AccessToken::class.java) as AccessToken?))
    }
}
