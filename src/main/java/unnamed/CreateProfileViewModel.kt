package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.ViewModel as BaseViewModel
import uk.co.quarator.authtoolkit.profiles.network.CreateProfileClient

/**
 * Every error path sets an error with no confirmation and third argument 6; success sets a
 * confirmation with 5.
 */
class CreateProfileViewModel(dependencies: ProfileDependencies) : BaseViewModel(), CreateProfileListener {
    /**
     * Must be assigned before onSuccess runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var displayName: String
    val navigator = dependencies.profileTokenRefresher
    val profileStore = ContentBridge(dependencies.simpleStore)
    val profileNetworkClient = CreateProfileClient(
        this,
        dependencies.httpClient,
        dependencies.cookieClearer,
        dependencies.profilesCreateUrl,
        dependencies.authConfigClientId,
        dependencies.simpleStore
    )

    /**
     * Starts with neither an error nor a confirmation.
     */
    val state = MutableStateFlow(CreateProfileState(null, null, 7))
    val stateFlow: ReadableState = state.asStateFlow()

    /**
     * The tracker is built on first access, not when the view model is constructed.
     */
    val trackerLazy = lazy(DispatchingFunction0(dependencies, 28))
    val tracker: AccountJourneyTracker get() = trackerLazy.value as AccountJourneyTracker

    /**
     * Produces the same error state as onFailure and unrecoverable or unhandled results.
     */
    override fun onError() {
        state.replace(
            null,
            CreateProfileState(
                CreateProfileUiError(
                    errorPresent = true,
                    errorType = UnrecoverableFailure.INSTANCE
                ), null, 6
            )
        )
    }

    override fun onSuccess() {
        val journeyTracker = tracker
        // Page tracking is skipped when pageReporter is null; the journey is tracked regardless.
        journeyTracker.pageReporter?.trackPage("id.account_confirm_profile.page")
        journeyTracker.trackView(
            "create-profile",
            "id.account_confirm_profile.page",
            "00000000-0000-0000-0000-000000000000",
            "v1.1.0",
            "N/A"
        )
        state.replace(
            null,
            CreateProfileState(
                null,
                ProfileConfirmation(displayName), 5
            )
        )
    }

    /**
     * The failure's contents are not read; every failure maps to UnrecoverableFailure.
     */
    override fun onFailure(failure: RequestFailure) {
        state.replace(
            null,
            CreateProfileState(
                CreateProfileUiError(
                    errorPresent = true,
                    errorType = UnrecoverableFailure.INSTANCE
                ), null, 6
            )
        )
    }

    /** The screen and ActionRef kind 18 read the state under this name. */
    val uiState get() = state

    /** The journey tracker, under the names ActionRef (kinds 17, 19) and SwitchedFunctionAdapter (20) call. */
    fun profileAnalytics(): AccountJourneyTracker = tracker
    fun journeyTracker(): AccountJourneyTracker = tracker

    /** The create-profile page is shown (ActionRef kind 17's body). */
    fun sendCreateProfileViewEvent() {
        val analytics = profileAnalytics()
        analytics.pageReporter?.trackPage("id.account_create_profile.page")
        analytics.trackView(
            "create-profile",
            "id.account_create_profile.page",
            "00000000-0000-0000-0000-000000000000",
            "v1.1.0",
            "N/A"
        )
    }

    /** Back to neither an error nor a confirmation (ActionRef kind 18's body). */
    fun clearErrorState() {
        state.replace(null, CreateProfileState(null, null, 7))
    }

    /** The terms-of-use link is tapped (ActionRef kind 19's body). */
    fun termsOfUseSelectEvent() {
        AccountJourneyTracker.trackSelect(profileAnalytics(), "terms-of-use", 4)
    }

    /**
     * Sends the create request for [name] with the date of birth the form holds. The date's wire
     * form is not shown: year and month as yyyy-MM (a missing part leaves the field empty). A
     * request that cannot be built (no access token) ends in the error state; an HTTP error goes
     * to the client's response handling; any other failure to onError.
     */
    fun createProfile(name: String, birthMonth: Int?, birthYear: Int?) {
        displayName = name
        val dateOfBirth = if (birthMonth == null || birthYear == null) "" else "%04d-%02d".format(birthYear, birthMonth)
        val request = profileNetworkClient.buildCreateProfileRequest(name, dateOfBirth) ?: return onError()
        profileNetworkClient.profileService.enqueue(
            request,
            { onSuccess() },
            { error -> if (error is HttpError) profileNetworkClient.handleCreateProfileResponse(error) else onError() }
        )
    }

    /**
     * Tracks an error the form shows: the three values are the ones that vary between the
     * screen's trackView calls (group name, event spec id, item label); type and version as there.
     */
    fun sendErrorEvent(groupName: String, eventSpecId: String, itemLabel: String) {
        tracker.trackView("create-profile", groupName, eventSpecId, "v1.1.0", itemLabel)
    }

    /** The client's results arrive here (CreateProfileClient emits them). */
    fun emit(event: StateSevenLayoutHelper) = handleEvent(event)

    /**
     * Only the listed result types set an error state, each carrying its own detail where it has
     * one; anything else goes to throwUnsupported.
     */
    fun handleEvent(event: StateSevenLayoutHelper) {
        when (event) {
            is RequestRejected -> {
                state.replace(
                    null,
                    CreateProfileState(
                        CreateProfileUiError(
                            errorPresent = true,
                            errorType = GeneralFailure(event.detail)
                        ), null, 6
                    )
                )
            }

            is DisplayNameRejected -> {
                state.replace(
                    null,
                    CreateProfileState(
                        CreateProfileUiError(
                            errorPresent = true,
                            errorType = DisplayNameValidationError(event.detail)
                        ), null, 6
                    )
                )
            }

            is ServerRejected -> {
                state.replace(
                    null,
                    CreateProfileState(
                        CreateProfileUiError(
                            errorPresent = true,
                            errorType = ServerFailure(event.detail)
                        ), null, 6
                    )
                )
            }

            is UnrecoverableResult, is UnhandledResult -> {
                state.replace(
                    null,
                    CreateProfileState(
                        CreateProfileUiError(
                            errorPresent = true,
                            errorType = UnrecoverableFailure.INSTANCE
                        ), null, 6
                    )
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
