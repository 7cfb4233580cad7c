package unnamed

/**
 * The signed-in account's state over the profile store: what
 * SharedComponentHolder.currentResult (kind 16, `AccessTokenStateSource(source, 3)`) answers with while no profile is
 * active. Its original body is not shown: t() reads the account's access token state from the same
 * store the profile adapter reads (DelegatingAdapter2.getAccessTokenState).
 */
class AccessTokenStateSource(@JvmField val storage: TokenStore, @JvmField val kind: Byte) {
    fun t(): Outcome = DelegatingAdapter2(storage).getAccessTokenState()
}
