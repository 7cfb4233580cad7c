package unnamed

import android.net.Uri
import android.util.Log
import uk.co.quarator.authtoolkit.profiles.domain.ActiveProfileId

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
        val config = factory.repository.resolveEndpoints()
        val tokenStore = authManager.tokenStore
        val creationGreen = config.flagpoles.profileCreationFlagpole == AvailabilityState.GREEN
        val session = authManager.authSession
        return ProfileDependencies(
            config.profileUrls.profilesListUrl, config.authUrls.profilesCreateUrl, config.settingsUrls.settingsUrl,
            DependencyContainer(), TelemetryHub(client, factory.session), Logger3(0), client.clientId, session, session,
            tokenStore, object : ActiveUserChangedListener {}, ToolkitSignOut(tokenStore, session), creationGreen,
            config.flagpoles.tokenRefreshFlagpole == AvailabilityState.GREEN, title, object : EventConsumerProvider {},
            false, authManager.enabled,
            ProfileSessionHandler(null, creationGreen, null, false, DelegatingAdapter2(tokenStore), null),
            AnalyticsHolder2(2), factory.isAutomotive, DispatchingFunction0(session, 3.toByte()),
        ).also { it.sessionHandler = StoredProfileSelection(tokenStore, AccountJourneyTracker(null, ClientSession2.keyStore)) }
    }
}

/**
 * The picker's session handling over the toolkit's token store (the toolkit's own is not in the
 * tree): a switch makes the picked profile the active one, stored under
 * ACTIVE_PROFILE_ID where the profile readers read it (DelegatingAdapter2.getActiveProfileState).
 * A failure ends the picker.
 */
class StoredProfileSelection(
    private val profiles: TokenStore,
    override val journeyTracker: AccountJourneyTracker,
) : PickerSessionHandler, ProfileSwitcher, ActiveProfileStore, ProfileWelcomeSession {
    override val enabled = true

    override fun screenId(): ProfileType? = null

    override fun switchProfile(id: ActiveProfileId, callback: ProfileSwitchCallback) {
        callback(try { profiles.storeAll(linkedMapOf("ACTIVE_PROFILE_ID" to id)) } catch (e: StorageException) { e })
    }

    override val profileStore get() = this

    override fun activeProfile() = ActiveProfileRead { activeProfileIdState().currentValue() }

    override fun switchProfile(id: ActiveProfileId, callbacks: EventRelay) {
        val failed = try { profiles.storeAll(linkedMapOf("ACTIVE_PROFILE_ID" to id)); false } catch (e: StorageException) { true }
        (if (failed) callbacks.primary else callbacks.secondary).invoke()
    }

    override fun activeProfileIdState() = object : ActiveProfileIdState {
        override fun currentValue(): Any? = DelegatingAdapter2(profiles).getActiveProfileState().getOrNull()
    }

    @Suppress("UNCHECKED_CAST")
    override fun handleError(error: ProfileSelectionException, update: Function1<*, *>) {
        (update as Function1<Any?, Any?>)(ProfileWelcomePickerUIState(PickerFinishedState(PickerResult.CANCELLED)))
    }
}

/**
 * The toolkit's sign-out as its completion task does it for a global sign-out (AuthSignInTask, out
 * of the build): the app's own shared sign-in data is deleted from its provider, the token file and
 * cache are cleared, and the session store forgets the user. The other apps' providers are told
 * through the toolkit config's auto sign-in package list, which the stand-in's config leaves empty.
 */
class ToolkitSignOut(private val tokenStore: TokenStore, private val session: AuthSession) : SignOutPerformer {
    override fun signOut() {
        val context = AppContextHolder.application
        try {
            context.contentResolver.delete(Uri.parse("content://${context.packageName}/contentProvider"), null, null)
        } catch (e: Exception) {
            Log.d("AUTHTOOLKIT", "Unable to delete app's content provider")
        }
        (tokenStore.encryptedStore.primary as SecureFile).file.delete()
        tokenStore.cache.values.clear()
        session.clear()
    }
}
