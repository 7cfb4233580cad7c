package unnamed

import unnamed.HttpRequestBuilder as RequestBuilder
import android.content.SharedPreferences
import java.util.Collections

/**
 * Resolves endpoint config, preferring values persisted in storage over defaults built from the
 * client config URL.
 */
class ConfigResolver(
    val store: ConfigStore,
    val container: DependencyContainer,
    val clientConfig: ClientConfig,
) {

    val defaults: ParsedConfig
    var cachedEndpoints: ParsedConfig?

    init {
        defaults = ComposeUtils5.createEndpoints(clientConfig.configUrl)
        // Stays null when any stored URL is missing or the stored config URL differs from the
        // current one.
        cachedEndpoints = loadFromStorage()
    }

    fun buildRequest(): HttpRequest? {
        val configUrl = clientConfig.configUrl
        val zn = RequestBuilder.forUrl(configUrl)
        val oq1 = ConfigParser2(this, configUrl)
        val parsers = zn.parsers.items
        // The resolver's own parser is appended after the builder's parsers, so it runs last in
        // the chain.
        parsers.add(oq1)
        val co = ResponseParserChain(parsers)

        // A POST without a body is refused: the error is logged and null is returned, so nothing
        // is sent.
        if (zn.method == "POST" && zn.body == null) {
            RequestLog.error("Body must be set on POST request!")
            return null
        }

        // Headers are passed as a read-only view of the builder's map.
        return HttpRequest(
            zn.url, Collections.unmodifiableMap(zn.headers),
            zn.method, zn.body,
            zn.interceptors, zn.timeout, co,
            zn.policy, zn.maxRetries,
        )
    }

    /** The sign-in service's state: the sign-in flagpole of the resolved config (sign-in is launched, and a signed-in request waits for a token, only while it is GREEN). */
    fun status(): SignInServiceStatus = SignInServiceStatus(resolveEndpoints().flagpoles.signinFlagpole)

    /**
     * A token refresh asked for while the service is not GREEN (RequestFunction fails the request at once): the
     * config and its flagpoles are loaded again, so a later request sees the service back; the refresh itself is the
     * sign-in service's, which is not here.
     */
    fun refreshTokens() = submit()

    fun state(): AuthUrls = resolveEndpoints().authUrls
    fun functions(): FederatedUrls = resolveEndpoints().federatedUrls
    fun options(): ProfilesUrls = resolveEndpoints().profileUrls

    /**
     * Without a cached value, new endpoints are built from the config URL on every call rather
     * than reusing defaults.
     */
    fun resolveEndpoints(): ParsedConfig {
        val cached = cachedEndpoints
        if (cached != null) return cached
        return ComposeUtils5.createEndpoints(clientConfig.configUrl)
    }

    fun loadFromStorage(): ParsedConfig? {
        val storage = store.storage

        // Every listed key must hold a non-empty stored value; one missing entry discards the
        // whole stored config.
        val allPresent = listOf(
            "storage.signin_url_key",
            "storage.signout_url_key",
            "storage.refresh_url_key",
            "storage.user_details_url_key",
            "storage.federated_signin_url_key",
            "storage.federated_register_url_key",
            "storage.skip_under13_register_url_key",
            "storage.federated_callback_url_key",
            "storage.federated_authorise_url_key",
            "storage.federated_need_help_url_key",
            "storage.profiles_list_url_key",
            "storage.profiles_create_url_key_v4",
            "storage.settings_url_key",
            "storage.alexa_skill_enable_url_key",
            "storage.magic_link_verify_url_key",
        ).all { ConfigStore.isNonEmpty(storage.getPreference(it)) }

        if (!allPresent) return null

        if (clientConfig.configUrl != store.configEndpointUrl) {
            // Clear stale storage if the config URL has changed
            val editor = (storage.preferences as SharedPreferences).edit()
            editor.clear()
            // apply writes in the background; null is returned without waiting for it.
            editor.apply()
            return null
        }

        return ParsedConfig(
            store.authUrls,
            store.federatedUrls,
            store.profileUrls,
            store.settingsUrls,
            store.flagpoles,
            store.configEndpointUrl,
        )
    }

    /**
     * Each callback receives its own new handler bound to this resolver.
     */
    fun submit() {
        val request = buildRequest()
        container.enqueue(
            request,
            ConfigResponseHandler(this),
            ConfigResponseHandler(this),
        )
    }
}
