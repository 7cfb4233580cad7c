package unnamed

/** Debug builds: the host the debug override names, else the configured one. */
class OverrideHostProvider(val debugOverride: DebugOverride) : HostProvider {
    override fun resolve(url: String): String {
        val base = debugOverride.baseUrl ?: return DefaultProvider(7.toByte()).resolve(url)
        return UrlPreferences.rewriteHost(url, base)
    }
}
