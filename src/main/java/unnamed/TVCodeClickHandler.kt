/*
 * Handles a string-argument click on the TV code screen, picking the action by variant, and tracks
 * each action with the argument and the page name. Variant 0 tracks "continue" and launches
 * TvCodeCoroutine in the view model's scope. Variant 1 tracks signing in with another account,
 * sets isSwitchingAccount and refreshes. Any other variant retries with the pending code, but only
 * when one exists.
 */
package unnamed

import uk.co.quarator.authtoolkit.tvCode.ui.TVCodeActivity
import androidx.lifecycle.viewModelScope

class TVCodeClickHandler(
    private val activity: TVCodeActivity,
    private val variant: Byte
) : (String) -> Unit {
    override fun invoke(p1: String) {
        // Used as the tracked page name whenever the view model's pageName is null.
        val unknownPageId = "N/A"
        val activity = activity

        when (variant.toInt()) {
            0 -> {
                val viewModel = activity.viewModel
                val tagManager = viewModel.eventRelay
                val currentPageName = viewModel.pageName

                tagManager.track(
                    "id.companion.confirmation.screen",
                    "continue",
                    p1,
                    currentPageName ?: unknownPageId
                )
                // Launched in viewModelScope, so the work is cancelled when the view model is
                // cleared.
                BackgroundWorkCoroutine.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    TvCodeCoroutine(viewModel, null, 0),
                    3
                )
            }

            1 -> {
                val viewModel = activity.viewModel
                val tagManager = viewModel.eventRelay
                val currentPageName = viewModel.pageName
                tagManager.track(
                    "id.companion.signin.screen",
                    "sign-with-another-account",
                    p1,
                    currentPageName ?: unknownPageId
                )
                // The flag is set before refresh so the refresh sees the account switch.
                viewModel.isSwitchingAccount = true
                viewModel.refresh()
            }

            else -> {
                val viewModel = activity.viewModel
                val invalidCodeException = viewModel.pendingCode
                // Without a pending code nothing happens, not even tracking.
                when (invalidCodeException) {
                    null -> {}
                    else -> {

                        val tagManager = viewModel.eventRelay
                        val currentPageName = viewModel.pageName

                        tagManager.track(
                            "id.companion.error.screen",
                            "retry",
                            p1,
                            currentPageName ?: unknownPageId
                        )
                        // The retry coroutine receives the pending code read above, not a fresh
                        // read.
                        BackgroundWorkCoroutine.launch(
                            viewModel.viewModelScope,
                            null,
                            null,
                            RetryCoroutine(
                                viewModel,
                                invalidCodeException,
                                null,
                                0x0a.toByte()),
                            3
                        )
                    }
                }
            }
        }
    }
}
