/*
 * Packs many small UI callbacks into one zero-argument function class whose behaviour is picked by
 * a kind byte. Each constructor stores three untyped arguments, and invoke casts them back to the
 * types its branch expects. Because every branch casts without checks, the caller must pair each
 * kind with arguments of the matching types; a mismatch only fails when invoke runs. The branches
 * dismiss a linking dialog and report it, hide a sheet, navigate, detect scroll direction, decide
 * on prefetch, submit a retry, save onboarding follows and build an error-page fragment. Any kind
 * without its own branch restores web-view scroll.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import unnamed.LinkCategory as PageErrorMode
import androidx.compose.material3.SheetState as DismissibleSheet
import android.os.Bundle
import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uk.co.quarator.authtoolkit.accountlinking.alexa.AppToAppLinkingActivity
import uk.co.quarator.nswapps.webview.NestedScrollWebView
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs
import kotlin.ranges.IntRange
import androidx.compose.foundation.lazy.LazyListState as ChartModel
import androidx.compose.runtime.MutableIntState as IntStateHolder
import unnamed.AccountLinkingViewModel as AlexaLinkingClickModel
import unnamed.AlexaLinkingTracker as AlexaLinkingAnalytics
import unnamed.BrowserChromeClient as SavedStateHolder
import androidx.compose.foundation.lazy.LazyListState as ApiRequest
import androidx.compose.foundation.lazy.LazyListItemInfo as PageEntry
import unnamed.TeamsOnboardingModel as OnboardingViewModel
import unnamed.FollowingLabel as ViewTranslationHandler
import unnamed.AnyRequestResult as RequestResult

class SwitchedAction : () -> Any? {
    /**
     * Picks the branch taken in invoke; values with no branch of their own, such as 1 or 4, run
     * the else branch.
     */
    val kind: Byte
    val firstArg: Any?
    val thirdArg: Any?
    val secondArg: Any?

    constructor(kind: Byte, firstArg: Any?, thirdArg: Any?, secondArg: Any?, marker: Boolean) {
        // The slots get the same values as in the kind-last constructor; only the parameter order
        // differs.
        this.kind = kind
        this.firstArg = firstArg
        this.thirdArg = thirdArg
        this.secondArg = secondArg
    }

    constructor(thirdArg: MutableState<*>, firstArg: MutableState<*>, secondArg: () -> Any?) {
        // Kind is fixed to 13, the ProgressWrapper branch, so these states are read at each invoke
        // and not at construction.
        kind = 13
        this.thirdArg = thirdArg
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, kind: Byte) {
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Side-effect branches return Unit, and the rest return a computed value such as a Boolean, a
     * fragment or a wrapper.
     */
    override fun invoke(): Any? {
        when (kind) {
            0.toByte() -> {
                val activity = firstArg as AppToAppLinkingActivity
                val message: String = secondArg as String
                val showDialogState: MutableState<Boolean> = thirdArg as MutableState<Boolean>
                // The dialog is hidden first, so it closes even if reporting below throws.
                showDialogState.value = false
                val model: AlexaLinkingClickModel = activity.viewModel
                val analytics: AlexaLinkingAnalytics = model.analytics
                // The dialog text chooses which error screen and message key are reported; a value
                // not listed here skips reporting but still reaches the dismissal below.
                when (model.alexaAlertDialogText) {
                    AlexaAlertDialogText.LINKING_FAILED -> {
                        analytics.trackScreen("id.account_linking_confirmation_error_screen.alexa.page")
                        analytics.trackError("id.account_linking_confirmation_screen.alexa.page", "Linking Failed", message, "authtoolkit_alexa_failed_body")
                    }
                    AlexaAlertDialogText.EXCHANGE_CODE_MISSING -> {
                        analytics.trackScreen("id.account_linking_consent_error_screen.alexa.page")
                        analytics.trackError("id.account_linking_consent_screen.alexa.page", "Alexa Exchange Code Missing", message, "authtoolkit_something_went_wrong_body")
                    }
                    AlexaAlertDialogText.NO_BROWSER -> {
                        analytics.trackScreen("id.account_linking_consent_error_screen.alexa.page")
                        analytics.trackError("id.account_linking_consent_screen.alexa.page", "No Browser On Device", message, "authtoolkit_no_browser_found_text")
                    }
                }
                // Publishing the dismissed marker tells observers of the flow that the dialog has
                // closed.
                activity.viewModel.flow.value = AlexaDialogDismissed
                return Unit
            }
            2.toByte() -> {
                val sheet = firstArg as DismissibleSheet
                val scope = secondArg as CoroutineScope
                val visibleState = thirdArg as MutableState<Boolean>
                // hide suspends, so it is launched in the scope. The visible flag is cleared at
                // once instead of waiting for the animation to end.
                if (sheet.isVisible) {
                    scope.launch { sheet.hide() }
                    visibleState.value = false
                }
                return Unit
            }
            3.toByte() -> {
                val uiState = firstArg as PlaybackPageOnwardJourneyUiState?
                val addLabel = thirdArg as (Any?) -> Any?
                val redo_dialog_url: String? = secondArg as String?
                if (uiState != null) {
                    // With a null UI state no navigation request is sent.
                    addLabel(NavigationRequest(Destination(uiState.destinationUrl), redo_dialog_url))
                }
                return Unit
            }
            5.toByte() -> {
                val state = firstArg as ItemSetState
                val source = secondArg as ItemSource
                val context = thirdArg as PageContext
                val loader: ItemLoader = state.loader
                val items = source.items()
                // Items are loaded for the current page id, and the loader's result is returned to
                // the caller.
                return loader.load(context.page.id, items)
            }
            10.toByte() -> {
                // The index is reset to 0 only for FollowLabel or ViewTranslationHandler content,
                // and in that case the target must be a ListIndexTarget. The callback runs in
                // every case.
                val content = firstArg as ContentDescribable?
                val j11 = secondArg as IndexTarget?
                val q11: () -> Any? = thirdArg as () -> Any?
                if (content is FollowLabel || content is ViewTranslationHandler) {
                    (j11 as ListIndexTarget).setIndex(0)
                }
                q11()
                return Unit
            }
            // The third function's number is truncated by toInt, so 2.9 becomes 2.
            13.toByte() -> return ProgressWrapper(
                (thirdArg as MutableState<*>).value as Completion,
                (firstArg as MutableState<*>).value as (Any?) -> Any?,
                ((secondArg as () -> Any?).invoke() as Number).toInt()
            )
            15.toByte() -> {
                val model = firstArg as ChartModel
                val indexState = secondArg as IntStateHolder
                val offsetState = thirdArg as IntStateHolder
                // Returns true when the list moved toward its start, false when it moved toward
                // its end, and null when it stayed put. An index change always wins. Otherwise the
                // offset must move by more than 10. Example: stored offset 50 and current offset
                // 35 differ by 15, and 50 > 35, so the result is true and 35 is stored. A current
                // offset of 45 differs by only 5, so the result is null and 50 stays stored.
                if (indexState.intValue != model.firstVisibleItemIndex) {
                    val scrolledBack: Boolean = indexState.intValue > model.firstVisibleItemIndex
                    indexState.intValue = model.firstVisibleItemIndex
                    return scrolledBack
                } else if (abs(model.firstVisibleItemScrollOffset - offsetState.intValue) > 10) {
                    val scrolledBack: Boolean = offsetState.intValue > model.firstVisibleItemScrollOffset
                    offsetState.intValue = model.firstVisibleItemScrollOffset
                    return scrolledBack
                }
                return null
            }
            17.toByte() -> {
                val session = firstArg as RequestSession
                val callback: ResultCallback = secondArg as ResultCallback
                val error: Throwable? = thirdArg as Throwable?
                val handler: SessionHandler? = session.handler
                // Without a handler the callback completes at once with ScopeHolder(28). Otherwise
                // a retry wrapper is submitted to the handler.
                if (handler == null) {
                    callback.complete(ScopeHolder(28.toByte()))
                } else {
                    val retry = RetryCallback(callback, error, session)
                    val wrapped = TaggedWrapper(retry, 29.toByte())
                    handler.state.lastAttempt = Date(SystemClock.elapsedRealtime())
                    handler.submit(wrapped)
                }
                return Unit
            }
            19.toByte() -> {
                (firstArg as NavigationHost).navigate((thirdArg as MutableState<*>).value as String, (secondArg as MutableState<*>).value as String)
                return Unit
            }
            21.toByte() -> {
                val model = firstArg as OnboardingViewModel
                val cheeringTeams = secondArg as ArrayList<*>
                val wrappedTeams = thirdArg as ArrayList<*>
                val selectedItems: MutableList<Any?> = ArrayList<Any?>()
                for (obj: OnboardingTeamItem in (model.teamItems as ArrayList<OnboardingTeamItem>)) {
                    // Comparing with true treats a null selection as unselected. An id is kept
                    // only when its item is both selected and visible.
                    val isLeaf: Boolean = obj.selected == true
                    if (isLeaf && obj.visible) {
                        selectedItems.add(obj.id)
                    }
                }
                val analytics: OnboardingAnalytics = model.analytics
                val params: EventParams = analytics.tracker.newParams()
                params.put("RES", selectedItems)
                analytics.tracker.track("click", "onboarding-complete-follows", params = params)
                // The lists passed in are saved, not the ids collected above; those ids are only
                // sent to analytics.
                model.followManager.saveFollows(cheeringTeams, wrappedTeams, EventOrigin.Onboarding, "sport.page")
                return Unit
            }
            23.toByte() -> {
                val request = firstArg as ApiRequest
                val list: List<Any?> = secondArg as List<Any?>
                // Returns true once the last visible index is within twice the buffer of the end.
                // With 30 items and buffer 5 the threshold is 20, so index 22 gives true and index
                // 15 gives false. With no visible items the index defaults to Int.MIN_VALUE, which
                // fails against a threshold such as 20.
                val index1: Int = (thirdArg as PrefetchConfig).buffer
                val last = request.layoutInfo.visibleItemsInfo.lastOrNull() as PageEntry?
                return (last?.index ?: Int.MIN_VALUE) >= list.size - index1 * 2
            }
            24.toByte() -> {
                // The second value is -Float.MAX_VALUE, the most negative finite float.
                return AnimatedScroll(0.0f, -3.4028235E38f, firstArg as () -> Unit, false, secondArg as ScrollSpec, thirdArg as MotionScale)
            }
            25.toByte() -> {
                val page1: ScrollTrackingFragment = firstArg as ScrollTrackingFragment
                val errorPage: String = secondArg as String
                val pageFragment1: PageErrorMode = thirdArg as PageErrorMode
                // A new fragment is created on every call. The mode is stored through toString, so
                // whoever reads the arguments must parse that form.
                val page: LayoutFragment = ErrorPageFragment()
                val bundle: Bundle = Bundle()
                bundle.putString("CONTENT_KEY", errorPage)
                bundle.putString("ERROR_MODE_KEY", pageFragment1.toString())
                page.arguments = bundle
                return page
            }
            26.toByte() -> {
                (firstArg as (String, RequestResult) -> Any?).invoke(secondArg as String, thirdArg as RequestResult)
                return Unit
            }
            else -> {
                val view = firstArg as NestedScrollWebView
                val holder = secondArg as SavedStateHolder
                val snapshot = thirdArg as ScrollSnapshot
                // The scroll restore runs 200 ms later on the view's handler, but canonical_name
                // is cleared right away, before the runnable runs.
                view.postDelayed(DelayedScrollRunnable(snapshot, view), 200L)
                holder.canonical_name = null
                return Unit
            }
        }
    }
}
