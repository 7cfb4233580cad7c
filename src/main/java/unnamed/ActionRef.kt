/*
 * A single function-reference class turns a stored byte code into one of many zero-argument UI and
 * session actions, so one type can stand in for many callbacks. The constructor fields go to the
 * function-reference base, and the receiver is cast to a different type for each kind. Each call
 * to invoke switches on kind and runs one branch against that receiver. Most branches return Unit,
 * while kinds 7 and 8 return a web view or a string, either of which may be null. Kinds 11 and 14
 * build a CallbackRef around the view model's updateState method to report the picker's final
 * state.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase
import android.content.Intent
import android.os.Build
import java.io.Closeable
import uk.co.quarator.nswapps.webview.NestedScrollWebView
import kotlin.jvm.functions.Function0
import unnamed.AccountJourneyTracker as ProfileAnalytics
import unnamed.ProfileWelcomePickerViewModel as ProfilePickerViewModel
import unnamed.WebViewHolder as WebViewHost
import unnamed.WebViewController as WebPageScreen
import unnamed.WebPageFragment as WebFragment
import unnamed.Dismissible as Dismisser

class ActionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signatureVersion: String,
    flags: Int,
    val kind: Byte
) : FunctionReferenceBase(arity, receiver, owner, name, signatureVersion, flags), Function0<Any?> {
    /**
     * The receiver must match the type the chosen branch casts to, or the cast throws
     * ClassCastException; kind is never changed after construction.
     */
    override fun invoke(): Any? {
        when (kind.toInt()) {
            2 -> {
                (receiver as ActionHandler).handle()
                return Unit
            }

            3 -> {
                (receiver as ActionTarget).trigger()
                return Unit
            }

            in 4..5 -> {
                (receiver as Refreshable).refresh()
                return Unit
            }

            6 -> {
                val screen = receiver as WebPageScreen
                // The top bar's action is another ActionRef-style ScreenAction on the same screen
                // with kind 5, so tapping it runs a separate branch of the screen's own actions.
                val action = ScreenAction(screen, 5.toByte())
                val chrome = screen.chrome
                val webHolder = screen.content.webHolder
                // The title is read only while the web holder has not been released; after release
                // the top bar gets a null title.
                val title = if (!webHolder.released) (webHolder.view as NestedScrollWebView).getTitle() else null
                val topBar = chrome.topBar
                topBar.setTitle(title)
                topBar.setAction(action)
                return Unit
            }

            7 -> {
                val holder = (receiver as WebViewHost).holder
                // Returns the live web view, or null once the holder has been released, so callers
                // must handle null.
                return if (!holder.released) holder.view as NestedScrollWebView else null
            }

            8 -> {
                // Null when the fragment has no arguments bundle or the key is absent.
                return ((receiver as WebFragment).arguments)?.getString("FRAGMENT_UUID")
            }

            9 -> {
                (receiver as Dismisser).dismiss()
                return Unit
            }

            10 -> {
                (receiver as ProfilePickerViewModel).finish()
                return Unit
            }

            11 -> {
                val viewModel = receiver as ProfilePickerViewModel
                val selectProfiles = viewModel.deps.profileSelector
                val canContinue = viewModel.canContinue()
                // This callback wraps the view model's updateState, and every outcome below
                // reports its result through it.
                val updateState = CallbackRef(
                    1,
                    viewModel,
                    ProfilePickerViewModel::class.java,
                    "updateState",
                    "updateState(Luk/co/quarator/authtoolkit/profiles/view/picker/ProfileWelcomePickerUIState;)V",
                    0,
                    28.toByte()
                )
                // When canContinue is false the branch does nothing and still returns Unit.
                if (canContinue) {
                    // Without a session, the selection finishes at once as USER_SELECTED, with no
                    // refresh and no tracking.
                    if (!selectProfiles.hasSession) {
                        updateState.invoke(PickerFinishedState(PickerResult(PickerOutcome.USER_SELECTED)))
                    } else {
                        // The profile is read before any refresh so that the tracked page name
                        // uses the profile that was selected.
                        val profile = selectProfiles.currentProfile()
                        val session = selectProfiles.session as AccountSession
                        val outcome: Any = try {
                            // needsRefresh returns a future; get blocks until it is done, and only
                            // a true result runs the refresher synchronously and then posts event
                            // kind 13.
                            if (session.needsRefresh().get() as Boolean) {
                                session.refresher().execute()
                                Events.shared().post(AppEvent(13.toByte()))
                            }
                            SessionSuccess(Unit)
                        } catch (error: SessionException) {
                            SessionFailure(error)
                        }
                        if (outcome is SessionSuccess) {
                            val pageName = ProfileSelector.pageName(profile, true)
                            ProfileAnalytics.trackSelect(selectProfiles.tracker as ProfileAnalytics, pageName, 6)
                            updateState.invoke(PickerFinishedState(PickerResult(PickerOutcome.USER_SELECTED)))
                        } else {
                            if (outcome !is SessionFailure) {
                                Unreachable.fail()
                                return null
                            }
                            // A failure is passed to handleError together with the updateState
                            // callback, which decides the next picker state.
                            selectProfiles.handleError(outcome.error, updateState)
                        }
                    }
                }
                return Unit
            }

            12 -> {
                val viewModel = receiver as ProfilePickerViewModel
                val analytics = viewModel.analyticsLazy.value as ProfileAnalytics
                val pageTracker = analytics.pageReporter
                if (pageTracker != null) {
                    pageTracker.trackPage("id.account_settings.page")
                }
                // The analytics object comes from a lazy value, so the first access here may
                // create it.
                ProfileAnalytics.trackSelect(analytics, "account-settings", 6)
                val events = viewModel.navigationEvents
                // Compare-and-set loop: it reads the current list, appends one event and retries
                // if another writer replaced the list in between, so concurrent appends are not
                // lost.
                do {
                    val current = events.getValue()
                } while (!events.compareAndSet(current, (current as List<Any?>) + AccountSettingsEvent.INSTANCE))
                return Unit
            }

            13 -> {
                val viewModel = receiver as ProfilePickerViewModel
                val events = viewModel.navigationEvents
                do {
                    val current = events.getValue()
                } while (!events.compareAndSet(current, (current as List<Any?>) + AddProfileEvent.INSTANCE))
                // Here the navigation event is queued before the selection is tracked, the reverse
                // of the account-settings branch.
                ProfileAnalytics.trackSelect(
                    viewModel.analyticsLazy.value as ProfileAnalytics,
                    "add-profile",
                    6
                )
                return Unit
            }

            14 -> {
                val viewModel = receiver as ProfilePickerViewModel
                // Reports CANCELLED through updateState, which ends the picker without a session
                // check.
                CallbackRef(
                    1,
                    viewModel,
                    ProfilePickerViewModel::class.java,
                    "updateState",
                    "updateState(Luk/co/quarator/authtoolkit/profiles/view/picker/ProfileWelcomePickerUIState;)V",
                    0,
                    23.toByte()
                ).invoke(PickerFinishedState(PickerResult(PickerOutcome.CANCELLED)))
                return Unit
            }

            15 -> {
                ((receiver as ProfilePickerViewModel).dialogVisible).update(null, false)
                return Unit
            }

            16 -> {
                ((receiver as ProfilePickerViewModel).dialogVisible).update(null, true)
                return Unit
            }

            17 -> {
                val analytics = (receiver as CreateProfileViewModel).profileAnalytics()
                val pageTracker = analytics.pageReporter
                // The page is reported only when a page reporter exists, but trackView runs either
                // way.
                if (pageTracker != null) {
                    pageTracker.trackPage("id.account_create_profile.page")
                }
                analytics.trackView(
                    "create-profile",
                    "id.account_create_profile.page",
                    "00000000-0000-0000-0000-000000000000",
                    "v1.1.0",
                    "N/A"
                )
                return Unit
            }

            18 -> {
                val viewModel = receiver as CreateProfileViewModel
                // Replaces the whole create-profile UI state with a new state object rather than
                // editing fields of the current one.
                viewModel.uiState.update(null, CreateProfileUiState(null, null, 7))
                return Unit
            }

            19 -> {
                ProfileAnalytics.trackSelect(
                    (receiver as CreateProfileViewModel).profileAnalytics(),
                    "terms-of-use",
                    4
                )
                return Unit
            }

            20 -> {
                (receiver as ProfilePickerViewModel).finish()
                return Unit
            }

            21 -> {
                // The cast only checks the receiver's type; the work is posting the same event
                // kind 13 that kind 11 posts after a refresh.
                receiver as AccountEventsHost
                Events.shared().post(AppEvent(13.toByte()))
                return Unit
            }

            23 -> {
                val session = receiver as PlayerSession
                // The coroutine scope is cancelled before stop and before the channels close, so
                // running coroutines are told to stop before the resources they use go away.
                Scopes.cancel(session.coroutineScope, null)
                session.stop()
                val connectionManager = session.connectionManager
                (connectionManager.client as ClientChannel).close()
                // The connection may be null, and it is closed only when present, while the client
                // is always closed.
                val connection: Closeable? = connectionManager.connection as ConnectionHandle?
                if (connection != null) {
                    connection.close()
                }
                return Unit
            }

            25 -> {
                val settingsFragment = receiver as SettingsFragment
                val context = settingsFragment.contextOrNull()
                // With no attached context nothing is launched.
                if (context != null) {
                    val packageName = context.packageName
                    val intent = Intent()
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                    val sdkInt = Build.VERSION.SDK_INT
                    // Below API 26 the legacy package and uid extras are used; at 26 and above the
                    // platform package extra is used instead.
                    if (sdkInt < 26) {
                        intent.putExtra("app_package", packageName)
                        intent.putExtra("app_uid", context.applicationInfo.uid)
                    } else {
                        intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                        if (sdkInt > 26) {
                            intent.addFlags(268435456)
                        }
                    }
                    // For example, on API 30 the intent carries the package extra and the added
                    // flag; on API 26 it carries the package extra only.
                    settingsFragment.startIntent(intent)
                }
                return Unit
            }

            26 -> {
                (receiver as SettingsFragment).startIntent(Intent("android.settings.DISPLAY_SETTINGS"))
                return Unit
            }

            27 -> {
                (receiver as TopBarState).primaryAction.perform()
                return Unit
            }

            28 -> {
                (receiver as TopBarState).secondaryAction.perform()
                return Unit
            }
            else                  -> {
                (receiver as TopBarState).tertiaryAction.perform()
                return Unit

            }
        }
    }
}
