package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import uk.co.quarator.authtoolkit.profiles.network.ProfilesResponse
import uk.co.quarator.authtoolkit.profiles.network.ProfileListMapper
import uk.co.quarator.authtoolkit.profiles.domain.ActiveProfileId

/**
 * The profile welcome picker's view model (ProfileWelcomePickerActivity, built by
 * DependencyFactory kind 1 from the profile [dependencies]). It publishes the picker's state in
 * [uiStateFlow], starting with the profiles loading; the picker's actions (selecting a profile,
 * switching, finishing) replace it through [updateState].
 */
class ProfileWelcomePickerViewModel(@JvmField val dependencies: ProfileDependencies) : ViewModel() {

    @JvmField
    val uiStateFlow = MutableStateFlow(ProfileWelcomePickerUIState(FetchingProfiles(true)))

    /** Publishes [state]; it replaces whatever the picker showed. */
    fun updateState(state: ProfileWelcomePickerUIState) {
        uiStateFlow.value = state
    }

    /** The account journey tracker, made on first use from the dependencies (DispatchingFunction0 kind 28). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val analyticsLazy: Lazy<Any?> = lazy(DispatchingFunction0(dependencies, 28.toByte()) as () -> Any?)

    /** The same journey tracker as [analyticsLazy], under the name TaskDispatcher kind 14 reads it by (viewState.value). */
    @Suppress("UNCHECKED_CAST")
    val viewState: Lazy<AccountJourneyTracker>
        get() = analyticsLazy as Lazy<AccountJourneyTracker>

    /** Navigation the picker asks of its screen (AccountSettingsEvent, AddProfileEvent), queued in order. */
    @JvmField
    val navigationEvents = MutableStateFlow<List<Any?>>(emptyList())

    /** Whether the picker's dialog shows. */
    @JvmField
    val dialogVisible = MutableStateFlow(false)

    /** The picker's sign-out, confirmed in its dialog: the toolkit signs the account out and the picker ends. */
    fun requestSignOut() {
        dialogVisible.value = false
        dependencies.signOutPerformer.signOut()
        finish()
    }

    /** A profile may be picked only where profile switching is on for the app. */
    fun canSelectProfile(): Boolean = dependencies.switchingEnabled

    /**
     * What ActionRef kind 11 reads as deps: the picker's profile selector. Handed in by whoever
     * makes the picker (DependencyFactory's profile dependencies hold none), so set after construction.
     */
    lateinit var deps: PickerDeps

    /**
     * The profile switcher and the profile store a selection uses (SwitchedFunctionAdapter kind 21):
     * the session handling the picker's set-up hands in with its dependencies (ProfilePickerSetUp).
     */
    val profileSwitcher: ProfileSwitcher get() = dependencies.sessionHandler as ProfileSwitcher

    val profileStore: ActiveProfileStore get() = dependencies.sessionHandler as ActiveProfileStore

    /** The picker may go on while it has not finished (a finished picker's activity is closing). */
    fun canContinue(): Boolean = uiStateFlow.value.pickerState !is PickerFinishedState

    /**
     * Ends the picker (ActionRef kinds 10 and 20): the activity closes with the cancelled result,
     * as no profile was confirmed through this call (which outcome the original gives is not shown).
     */
    fun finish() {
        updateState(ProfileWelcomePickerUIState(PickerFinishedState(PickerResult.CANCELLED)))
    }

    /**
     * The profiles the welcome picker lists (ProfileWelcomePickerContent collects it; a list of
     * ProfileEntry rows): the account's profile list, loaded from the IDCTA config's profiles list URL
     * with the account's access token (the profile list response, ProfilesResponse); empty until
     * loaded, or when it cannot be.
     */
    @JvmField
    val stateFlowSharing = MutableStateFlow<List<Any?>>(emptyList())

    /**
     * The picker's state with whether its sign-out dialog shows, and the profiles it lists, as its
     * screen content (ProfileWelcomeRenderer) collects them: shared in the view model's scope while
     * collected, as Combiner shares a view model's state.
     */
    @Suppress("UNCHECKED_CAST")
    val uiStateFlowSharing = UiHelpers.launchChannelFlowWithValue(combine(uiStateFlow, dialogVisible, ::Pair), viewModelScope,
        SharingTimeout(5000L, Long.MAX_VALUE), uiStateFlow.value to dialogVisible.value) as StateFlow<Pair<ProfileWelcomePickerUIState, Boolean>>

    @Suppress("UNCHECKED_CAST")
    val loadingFlowSharing = UiHelpers.launchChannelFlowWithValue(stateFlowSharing, viewModelScope,
        SharingTimeout(5000L, Long.MAX_VALUE), stateFlowSharing.value) as StateFlow<List<Any?>>

    init {
        fetchData()
    }

    /**
     * The picker's actions as its screen content references them: the account holder's row
     * (ActionRef kind 11), account settings (12), Add child (13), Sign out and its dialog's cancel
     * (16, 15), a profile's row (SwitchedFunctionAdapter kind 21). A failed sign-out, once
     * acknowledged, ends the picker.
     */
    fun onAdminUserSelected() = action("onAdminUserSelected", 11)

    fun onSettingsSelected() = action("onSettingsSelected", 12)

    fun addChildClicked() = action("addChildClicked", 13)

    fun signOutTapped() = action("signOutTapped", 16)

    fun dismissSignOutDialog() = action("dismissSignOutDialog", 15)

    fun acknowledgeFailureToSignOut() = finish()

    fun onProfileSelected(id: String) {
        SwitchedFunctionAdapter(1, this, javaClass, "onProfileSelected", "onProfileSelected(Ljava/lang/String;)V", 0, 21).invoke(id)
    }

    private fun action(name: String, kind: Int) {
        ActionRef(0, this, javaClass, name, "$name()V", 0, kind.toByte()).invoke()
    }

    /**
     * Loads the account's profile list into [stateFlowSharing]: at start, and again once the welcome
     * screen's close has switched back to the active profile (ProfileWelcomeClickHandler variant 3).
     */
    fun fetchData() {
        val token = dependencies.simpleStore.state().value()?.accessToken?.tokenValue
        val request = HttpRequestBuilder.forUrl(dependencies.profilesListUrl).apply { headers["Authorization"] = "Bearer $token" }
        dependencies.httpClient.enqueue(request.build(), { body ->
            val list = JsonFormat.json.decode(ProfilesResponse.serializer(), String(body as ByteArray))
            // The account header (AccountHeader) makes the rows: the active profile first, and its Add child
            // row last where profile creation is on.
            val active = ((dependencies.sessionHandler as? ActiveProfileStore)?.activeProfileIdState()?.currentValue() as? ActiveProfileId)?.value
            val rows = AccountHeader(true, dependencies.defaultMoniker)
                .buildItems(ProfileListMapper.toPickerItems(list.profiles.orEmpty()), active, dependencies.profileCreationFlagpoleIsGreen)
            stateFlowSharing.value = rows?.items.orEmpty()
        }, { })
    }

    /** Shows the picker state that a profile [state] heard from the session stands for. */
    fun handleProfileState(state: ProfileState) {
        updateState(ProfileWelcomePickerUIState(state.pickerState))
    }
}

/** The picker's handed-in parts that ActionRef reads: the profile selector. */
class PickerDeps(@JvmField val profileSelector: ProfileSelector)

/**
 * The state flow's compare-and-set write as ActionRef calls it (kotlinx's StateFlowImpl.updateState
 * form): a null [expected] sets [value] whatever the current value is.
 */
@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.update(expected: Any?, value: T) {
    if (expected == null) {
        this.value = value
    } else {
        compareAndSet(expected as T, value)
    }
}

/** The state flow's value in the call form ActionRef reads it with (getValue()). */
fun <T> MutableStateFlow<T>.getValue(): T = value
