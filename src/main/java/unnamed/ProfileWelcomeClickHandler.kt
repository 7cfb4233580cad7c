/*
 * Handles a click on the profile welcome picker, picking the action by variant. Variants 0 and 2
 * dispatch a back press, and 1 tracks "continue" and finishes the activity. Variant 3 drops the
 * head of the navigation events, then, if the profile is active, shows a fetching state and
 * switches to the currently active profile with callbacks. Any other variant only drops the head
 * of the navigation events. The list is updated through a compare-and-set loop so concurrent
 * writers do not lose changes.
 */
package unnamed

import uk.co.quarator.authtoolkit.profiles.domain.ActiveProfileId
import uk.co.quarator.authtoolkit.profiles.view.picker.ProfileWelcomePickerActivity
import unnamed.ProfileWelcomePickerUIState as UiStateWrapper

class ProfileWelcomeClickHandler(
    private val activity: ProfileWelcomePickerActivity,
    private val variant: Byte
) : () -> Unit {
    override fun invoke() {
        val activity = activity

        when (variant.toInt()) {
            0 -> {
                // Variant 2 below does the same thing.
                activity.onBackPressedDispatcher.onBackPressed()
            }

            1 -> {
                val viewModel = activity.createProfileViewModel
                AccountJourneyTracker.trackSelect(viewModel.tracker, "continue", 2)
                activity.finish()
            }

            2 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            3 -> {
                val viewModel = activity.profileWelcomePickerViewModel
                val viewState = viewModel.navigationEvents
                var setOfActions: Any?
                do {
                    setOfActions = viewState.value
                } while (!viewState.compareAndSet(setOfActions, (setOfActions as List<*>).drop(1)))
                val viewModel2 = activity.profileWelcomePickerViewModel
                val actionViewModelDependencies = viewModel2.dependencies
                val pageInfo = actionViewModelDependencies.pageInfo
                val profileIsActive = actionViewModelDependencies.profileIsActive
                val accountRole = AccountRole.Manager
                val authSession = actionViewModelDependencies.authSession
                val actionViewState =
                    viewModel2::updateState
                val lambda =
                    PickerCallback(
                        viewModel2,
                        1
                    )
                val functionReference =
                    viewModel2::fetchData
                // When the profile is not active, only the event removal above takes effect.
                if (profileIsActive) {
                    // The fetching state is set before the switch starts, so the UI shows loading
                    // while it runs.
                    actionViewState(UiStateWrapper(FetchingProfiles(true)))
                    val callbacks =
                        EventRelay(lambda, functionReference)

                    try {
                        authSession.switchProfile(
                            authSession.profileStore.activeProfile().current() as ActiveProfileId,
                            callbacks
                        )
                    } catch (e: ProfileSwitchException) {
                        (callbacks.primary as PickerCallback).invoke()
                    }
                }
            }

            else -> {
                val viewModel = activity.profileWelcomePickerViewModel
                val viewState = viewModel.navigationEvents
                var setOfActions: Any?
                do {
                    setOfActions = viewState.value
                } while (!viewState.compareAndSet(setOfActions, (setOfActions as List<*>).drop(1)))
            }
        }
    }
}
