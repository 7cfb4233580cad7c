package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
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
    val stateFlow: ReadableState = UiHelpers.wrapWithNoJob(state)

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
