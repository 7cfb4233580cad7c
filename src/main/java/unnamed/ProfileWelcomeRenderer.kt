/*
 * Composable content that picks one of two screens by kind and reads everything from the
 * activity's view model. Kind 0 collects the UI state and loading flows, wraps view-model methods
 * as remembered function references, and passes them with the device flags to the profile picker
 * screen. Any other kind shows the welcome screen with the settings URL and a close handler. Every
 * callback goes through cached, which keeps the object in the composer slot until its key changes,
 * so recomposition reuses the same references instead of building new ones.
 */
package unnamed

import androidx.compose.runtime.Composer
import uk.co.quarator.authtoolkit.profiles.view.picker.ProfileWelcomePickerActivity

/**
 * Screen content of [ProfileWelcomePickerActivity].
 *
 * @property kind 0 renders the profile picker, any other value the welcome screen.
 * @property activity Owner of the view model that supplies the state and receives the actions.
 */
class ProfileWelcomeRenderer(
    private val kind: Byte,
    private val activity: ProfileWelcomePickerActivity
) : Handler2 {
    override fun invoke(state: Any?, composer: Composer, changed: Int) {
        val viewModel = activity.profileWelcomePickerViewModel
        when (kind) {
            0.toByte() -> {
                val loadState = viewModel.uiStateFlowSharing.CollectAsState(composer, 0).value
                val loading = viewModel.loadingFlowSharing.CollectAsState(composer, 0).value
                val deps = viewModel.dependencies
                val isAutomotive = deps.isAutomotive
                val switchingEnabled = deps.switchingEnabled
                // Each reference is keyed on viewModel, so it is rebuilt only when the activity
                // supplies a different view model. Each cached call also takes the next remembered
                // slot, so these calls must keep the same order between compositions.
                val loadRetry = cached(composer, viewModel) { viewModel::fetchData }
                val onAdminRowClick = cached(composer, viewModel) { viewModel::onAdminUserSelected }
                val onSettings = cached(composer, viewModel) { viewModel::onSettingsSelected }
                val addChildClicked = cached(composer, viewModel) { viewModel::addChildClicked }
                val profileRowClick = cached(composer, viewModel) { viewModel::onProfileSelected }
                val manage = AccountRole.Manager
                val onCloudToast = cached(composer, viewModel) { viewModel::requestSignOut }
                val acknowledgeFailureToSignOut = cached(composer, viewModel) { viewModel::acknowledgeFailureToSignOut }
                val dismissSignOutDialog = cached(composer, viewModel) { viewModel::dismissSignOutDialog }
                val signOutTapped = cached(composer, viewModel) { viewModel::signOutTapped }
                // This one is keyed on activity rather than viewModel because the dispatcher wraps
                // the activity itself.
                val onProfileRowClick = cached(composer, activity) {
                    ActionDispatcher4(
                        activity,
                        19.toByte()
                    )
                }
                FragmentHostBase.profilePickerScreen(
                    state = loadState,
                    loading = loading,
                    isAutomotive = isAutomotive,
                    switchingEnabled = switchingEnabled,
                    onLoadRetry = loadRetry,
                    onSettings = onSettings,
                    onCloudToast = onCloudToast,
                    acknowledgeFailureToSignOut = acknowledgeFailureToSignOut,
                    onAdminRowClick = onAdminRowClick,
                    addChildClicked = addChildClicked,
                    dismissSignOutDialog = dismissSignOutDialog,
                    signOutTapped = signOutTapped,
                    profileRowClick = profileRowClick,
                    onProfileRowClick = onProfileRowClick,
                    modifier = null,
                    composer = composer,
                    changed = 0
                )
            }
            else -> {
                val settingsUrl = viewModel.dependencies.settingsUrl
                val onClose = cached(composer, activity) { ProfileWelcomeClickHandler(activity, 3.toByte()) }
                UiHelpers.welcomeScreen(settingsUrl, null, true, onClose, composer, 384, 2)
            }
        }
    }

    /** Returns the value remembered in the current slot, computing it anew when [key] has changed. */
    private inline fun <T> cached(composer: Composer, key: Any?, compute: () -> T): T {
        // changed also records key in the composer, so it must run on every call, even when a
        // remembered value already exists.
        val invalid = composer.changed(key)
        var value = composer.rememberedValue()
        // Composer.Empty marks a slot that was never written, as on the first composition, so the
        // value is computed there even if key matches.
        if (invalid || value === Composer.Empty) {
            value = compute()
            composer.updateRememberedValue(value)
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }
}
