/**
 * The auth toolkit's identity (IDCTA) configuration repository, as its set-up (AuthToolkitUtils.initAuthToolkit)
 * hands it its cache, client and client config. refresh(), which the set-up calls, loads the config from the
 * client config's URL (the remote config's idctaConfigUrl) through the first commit's ConfigResolver, which keeps
 * it in the store its readers read (AuthFlowFactory, ProfilePickerSetUp: the profile list and creation URLs).
 */
package unnamed

class IdctaConfigRepository(@JvmField val cache: IdctaConfigCache, @JvmField val client: Any?, @JvmField val clientConfig: Any?) {
    fun refresh() {
        val store = ConfigStore(PreferenceStore(AppContextHolder.application.getSharedPreferences("idcta_config", 0)))
        ConfigResolver(store, DependencyContainer(), clientConfig as ClientConfig).submit()
    }
}
