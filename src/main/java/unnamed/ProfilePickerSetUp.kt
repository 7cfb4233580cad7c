package unnamed

import java.util.HashMap

/**
 * The profile screens' dependencies as the side menu's account entry hands them to the profile
 * picker (SignInMenuItem; ProfileDependencyRegistry): the IDCTA config's profile and settings pages
 * and flagpoles, the toolkit's client, session and token store (whose cache is the profile store),
 * and the screen's default name. The toolkit's listeners of a user change and a sign-out are handed
 * in by its own set-up, which is not rebuilt here: none is called in the tree.
 */
object ProfilePickerSetUp {
    @JvmStatic
    fun dependencies(authManager: ClientSession2, title: String): ProfileDependencies {
        val toolkit = AuthToolkitUtils.requireInstance()
        val factory = toolkit.manager.flowFactory
        val client = factory.clientConfig as ClientConfig
        val store = ConfigStore(PreferenceStore(AppContextHolder.application.getSharedPreferences("idcta_config", 0)))
        val config = ConfigResolver(store, DependencyContainer(), client).resolveEndpoints()
        val tokenStore = authManager.tokenStore
        val profiles = ProfileStorage(ProfileStorage.Cache(tokenStore.cache.values),
            { tokenStore.encryptedStore.writeMap(HashMap(it)) }, tokenStore.gson)
        val creationGreen = config.flagpoles.profileCreationFlagpole == AvailabilityState.GREEN
        val session = authManager.authSession
        return ProfileDependencies(
            config.profileUrls.profilesListUrl, config.authUrls.profilesCreateUrl, config.settingsUrls.settingsUrl,
            DependencyContainer(), TelemetryHub(client, factory.session), Logger3(0), client.clientId, session, session,
            tokenStore, object : ActiveUserChangedListener {}, object : SignOutPerformer {}, creationGreen,
            config.flagpoles.tokenRefreshFlagpole == AvailabilityState.GREEN, title, object : EventConsumerProvider {},
            false, authManager.enabled,
            ProfileSessionHandler(null, creationGreen, null, false, DelegatingAdapter2(profiles), null),
            AnalyticsHolder2(2), factory.isAutomotive, DispatchingFunction0(session, 3.toByte()),
        )
    }
}
