package unnamed

/**
 * Takes the answer to the resolver's config request (ConfigResolver.submit hands one to each
 * callback of the request): a ParsedConfig is kept in the resolver's store and becomes its cached
 * endpoints; an error leaves the stored or default endpoints in use.
 */
class ConfigResponseHandler(private val resolver: ConfigResolver) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        if (result is ParsedConfig) {
            resolver.store.saveConfig(result)
            resolver.cachedEndpoints = result
        }
    }
}
