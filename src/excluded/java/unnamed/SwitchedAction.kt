package unnamed

import android.net.ConnectivityManager
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uk.co.quarator.authtoolkit.accountlinking.alexa.AppToAppLinkingActivity
import uk.co.quarator.nswapps.webview.NestedScrollWebView
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs
import kotlin.ranges.IntRange
import kotlin.Result

/**
 * One zero-argument function whose behaviour is chosen by kind; the three slots are cast to
 * per-kind types only inside invoke, so a kind paired with the wrong argument types throws
 * ClassCastException there, not at construction. Any kind outside 0-27 runs the else branch.
 */
class SwitchedAction : () -> Any? {
    val kind: Byte
    val firstArg: Any?
    val thirdArg: Any?
    val secondArg: Any?

    constructor(navigator: FragmentScreenNavigator, entry: Item, fragment: LayoutFragment, state: NavigatorStateHolder) {
        // Always kind 11; the navigator argument is not stored.
        kind = 11
        firstArg = entry
        secondArg = fragment
        thirdArg = state
    }

    /**
     * Takes the third slot before the second, unlike the four-value constructor below; marker is
     * ignored.
     */
    constructor(kind: Byte, firstArg: Any?, thirdArg: Any?, secondArg: Any?, marker: Boolean) {
        this.kind = kind
        this.firstArg = firstArg
        this.thirdArg = thirdArg
        this.secondArg = secondArg
    }

    /**
     * Always kind 13. The slot order matches what kind 13 reads: completion state, callback state,
     * then count supplier.
     */
    constructor(thirdArg: MutableState<*>, firstArg: MutableState<*>, secondArg: () -> Any?) {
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
     * The channel goes in secondArg and the type in firstArg, which is where kinds 6 and 7 read
     * them.
     */
    constructor(channel: String, type: ChannelType, payload: Any?, kind: Byte) {
        this.kind = kind
        secondArg = channel
        firstArg = type
        thirdArg = payload
    }

    override fun invoke(): Any? {
        when (kind) {
            0.toByte() -> {
                val activity = firstArg as AppToAppLinkingActivity
                val message: String = secondArg as String
                val showDialogState: MutableState<Boolean> = thirdArg as MutableState<Boolean>
                // The dialog is hidden first. Tracking covers only the three listed dialog texts,
                // but the dismissed event is posted for every text.
                showDialogState.value = false
                val model: AlexaLinkingClickModel = activity.viewModel
                val analytics: AlexaLinkingAnalytics = model.analytics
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
                activity.viewModel.flow.value = AlexaDialogDismissed
                return Unit
            }
            1.toByte() -> {
                val holder = firstArg as ConcurrentHolder
                val owner = secondArg as CounterOwner
                val ticket = thirdArg as CounterHolder
                // The holder is released before the shared counter is decremented.
                holder.release()
                val t: AtomicInteger = owner.counter as PackedCounter
                val elementIndex: Int = ticket.tag
                // Decrement the count only while the tag packed into bits 27-30 still matches
                var status: Int
                do {
                    status = t.get()
                } while (!t.compareAndSet(status, if (((status ushr 27) and 0xF) == elementIndex) status - 1 else status))
                return Unit
            }
            2.toByte() -> {
                val sheet = firstArg as DismissibleSheet
                val scope = secondArg as CoroutineScope
                val visibleState = thirdArg as MutableState<Boolean>
                // The hide animation runs in the scope, but the visible flag drops at once,
                // without waiting for it. Nothing happens if the sheet is already hidden.
                if (sheet.isVisible()) {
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
                    addLabel(NavigationRequest(Destination(uiState.destinationUrl), redo_dialog_url))
                }
                return Unit
            }
            4.toByte() -> {
                val node = firstArg as ScrollResponderNode
                val view: FloatRect? = ScrollResponderNode.localRectOf(node, secondArg as LayerCoordinator, thirdArg as RectProvider)
                if (view != null) {
                    val j0: DragScrollController = node.scrollController
                    // A viewport size of -1 means layout has not placed the parents yet.
                    if (j0.viewportSize == -1L) {
                        StateChecks.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping the sign bits of both packed coordinates negates the offset
                    return view.translate(j0.computeDestination(view, j0.layoutSize(), 0L) xor -0x7fffffff80000000L)
                }
                return null
            }
            5.toByte() -> {
                val state = firstArg as ItemSetState
                val source = secondArg as ItemSource
                val context = thirdArg as PageContext
                val loader: ItemLoader = state.loader
                val items = source.items()
                return loader.load(context.page.id, items)
            }
            6.toByte() -> {
                // Kinds 6 and 7 only build log text; null slots print as "null".
                val channel = secondArg as String?
                val type = firstArg as ChannelType?
                val request = thirdArg as AssociationRequest?
                return "Associating channel $channel type $type request: $request"
            }
            7.toByte() -> {
                val channel = secondArg as String?
                val type = firstArg as ChannelType?
                val result = thirdArg as AssociationResult?
                return "Association channel $channel type $type result: $result"
            }
            8.toByte() -> {
                val node = firstArg as DragScrollController
                val target = secondArg as ValueRef
                val animator = thirdArg as ScrollAnimator
                val requests: TaggedWrapper = node.pendingRequests
                // Resumes pending requests from the end of the vector, newest first, while their
                // bounds are visible; null bounds count as visible. The loop stops at the first
                // request still off-screen, leaving it and all older ones pending.
                while (true) {
                    val pending = requests.value as ObjectVector
                    var size: Int = pending.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        CollectionChecks.throwNoSuchElement("MutableVector is empty.")
                        return null
                    }
                    size--
                    val ne: FloatRect? = (pending.content[size] as ScrollRequest).currentBounds.invoke() as FloatRect?
                    val visible: Boolean = if (ne == null) true else node.isRectVisible(ne)
                    if (!visible) {
                        break
                    }
                    val vector = requests.value as ObjectVector
                    val continuation = (vector.removeAt(vector.size - 1) as ScrollRequest).continuation
                    continuation.resumeWith(Result.success(Unit))
                }
                // Focus tracking stops once the focused child's bounds are known and visible.
                if (node.trackingFocusedChild) {
                    val nh: FloatRect? = node.focusedChildBounds.invoke() as FloatRect?
                    if (nh != null && node.isRectVisible(nh)) {
                        node.trackingFocusedChild = false
                    }
                }
                // The scroll delta is computed after the visible requests have been resumed.
                target.value = node.computeScrollDelta(animator, 0L)
                return Unit
            }
            9.toByte() -> return CredentialProviderPlayServicesImpl.`$r8$lambda$I96JcpYfaG8OJdM_2J7UmFIJHiE`(
                firstArg as Exception, secondArg as Executor, thirdArg as CredentialCallback
            )
            10.toByte() -> {
                val content = firstArg as ContentDescribable?
                val j11 = secondArg as IndexTarget?
                val q11: () -> Any? = thirdArg as () -> Any?
                if (content is FollowLabel || content is ViewTranslationHandler) {
                    (j11 as ListIndexTarget).setIndex(0)
                }
                q11()
                return Unit
            }
            11.toByte() -> {
                val pair: Item = firstArg as Item
                val fragment = secondArg as LayoutFragment
                val c = thirdArg as NavigatorStateHolder
                // The message is built only when logging is enabled.
                if (FragmentScreenNavigator.isLoggingEnabled()) {
                    Log.v("FragmentNavigator", StringBuilder().append("Marking transition complete for entry ").append(pair).append(" due to fragment ").append(fragment).append(" viewmodel being cleared").toString())
                }
                c.markTransitionComplete(pair)
                return Unit
            }
            12.toByte() -> {
                val state = firstArg as CallbackState
                val manager = secondArg as ConnectivityManager
                val callback = thirdArg as NetworkCallbackWrapper
                // Unregisters only while the state flag is set; the flag itself is left unchanged
                // here.
                if (state.value) {
                    Logger.get().debug(NetworkRequestConstraints.TAG, "NetworkRequestConstraintController unregister callback")
                    manager.unregisterNetworkCallback(callback)
                }
                return Unit
            }
            // The state values are read when invoked, not when this object is created.
            13.toByte() -> return ProgressWrapper(
                (thirdArg as MutableState<*>).value as Completion,
                (firstArg as MutableState<*>).value as (Any?) -> Any?,
                ((secondArg as () -> Any?).invoke() as Number).toInt()
            )
            14.toByte() -> {
                val source = firstArg as ValueSource
                val model = secondArg as ChartModel
                val scope = thirdArg as ItemScope
                val b = source.value as ItemContent
                val ranged = RangedContent(model.scrollPosition.nearestRangeState.value as IntRange, b)
                return ChartResult(model, b, scope, ranged)
            }
            15.toByte() -> {
                val model = firstArg as ChartModel
                val indexState = secondArg as IntStateHolder
                val offsetState = thirdArg as IntStateHolder
                // An index change takes priority; the offset is compared only when the index is
                // unchanged. The stored state changes only when non-null is returned, so small
                // drifts add up against the last recorded offset. Example: stored offset 40, new
                // offset 52: the difference 12 exceeds 10, so it returns false and stores 52; at
                // 50 it returns null.
                if (indexState.intValue != model.firstVisibleIndex()) {
                    val scrolledBack: Boolean = indexState.intValue > model.firstVisibleIndex()
                    indexState.intValue = model.firstVisibleIndex()
                    return scrolledBack
                } else if (abs(model.firstVisibleOffset() - offsetState.intValue) > 10) {
                    val scrolledBack: Boolean = offsetState.intValue > model.firstVisibleOffset()
                    offsetState.intValue = model.firstVisibleOffset()
                    return scrolledBack
                }
                return null
            }
            16.toByte() -> {
                val dn = firstArg as (Any?, Any?) -> Any?
                val slot = secondArg as JobSlot
                val key = thirdArg as ScopeKey
                val value = slot.value as LiteListener
                var scopes: ScopeMap? = value.scopes
                // The scope map and the per-key timer are created on first use and reused
                // afterwards. The marked flag is cleared before every callback.
                if (scopes == null) {
                    scopes = ScopeMap()
                    value.scopes = scopes
                }
                var handler01: Any? = scopes.get(key)
                if (handler01 == null) {
                    handler01 = FrameTimer(value)
                    scopes.set(key, handler01)
                }
                val timer = handler01 as FrameTimer
                timer.marked = false
                dn(timer, key)
                return Unit
            }
            17.toByte() -> {
                val session = firstArg as RequestSession
                val callback: ResultCallback = secondArg as ResultCallback
                val error: Throwable? = thirdArg as Throwable?
                val handler: SessionHandler? = session.handler
                // Without a handler, the callback completes at once; otherwise a retry is queued.
                if (handler == null) {
                    callback.complete(ScopeHolder(28.toByte()))
                } else {
                    val retry = RetryCallback(callback, error, session)
                    val wrapped = TaggedWrapper(retry, 29.toByte())
                    // The Date wraps milliseconds since boot from elapsedRealtime; compare it only
                    // with values from the same clock.
                    handler.state.lastAttempt = Date(SystemClock.elapsedRealtime())
                    handler.submit(wrapped)
                }
                return Unit
            }
            18.toByte() -> {
                val controller = firstArg as SheetController
                val scope = secondArg as CoroutineScope
                val target = thirdArg as SheetController
                // Expands only when confirmValueChange accepts Expanded; it returns true either
                // way.
                if ((controller.draggable.confirmValueChange as (Any?) -> Any?).invoke(ExpandState.Expanded) as Boolean) {
                    scope.launch { target.expand() }
                }
                return true
            }
            19.toByte() -> {
                (firstArg as NavigationHost).navigate((thirdArg as MutableState<*>).value as String, (secondArg as MutableState<*>).value as String)
                return Unit
            }
            20.toByte() -> {
                val configure = firstArg as (Any?) -> Any?
                val state = secondArg as LayerCoordinator
                val outlineChanged = thirdArg as CallbackState
                val value1: LayerScope = LayerCoordinator.sharedLayerScope
                configure(value1)
                val equals1: Boolean = state.lastShape == value1.shape
                var equals2 = false
                // equals2 is true when the clip flag changed.
                if (state.lastClip != value1.clip) {
                    equals2 = true
                }
                val outline: ShapeOutline? = value1.shape.createOutline(value1.size, value1.layoutDirection, value1.density)
                value1.outline = outline
                val sameBounds: Boolean = state.lastOutlineBounds == outline?.bounds()
                // This flag reflects only a change in outline bounds, not in shape or clip.
                outlineChanged.value = !sameBounds
                if (!equals1 || equals2 || !sameBounds) {
                    state.lastShape = value1.shape
                    state.lastClip = value1.clip
                    state.lastOutlineBounds = value1.outline?.bounds() ?: FloatRect.Zero
                    var rounded: FloatRect = FloatRect.Zero
                    val bounds: FloatRect? = value1.outline?.bounds()
                    if (bounds != null) {
                        val hh: IntBounds = RectMath.roundOut(bounds)
                        rounded = FloatRect(hh.left.toFloat(), hh.top.toFloat(), hh.right.toFloat(), hh.bottom.toFloat())
                    }
                    state.lastRoundedBounds = rounded
                    // Never invalidates on the first pass, because layerParamsSet is still false.
                    // Afterwards it invalidates when the clip flag changed, or when clipping is on
                    // and the shape changed.
                    if (state.layerParamsSet && (equals2 || (state.lastClip && !equals1))) {
                        state.layoutNode.invalidateLayer()
                    }
                }
                // Set after every call, so later calls may invalidate.
                state.layerParamsSet = true
                return Unit
            }
            21.toByte() -> {
                val model = firstArg as OnboardingViewModel
                val cheeringTeams = secondArg as ArrayList<*>
                val wrappedTeams = thirdArg as ArrayList<*>
                val selectedItems: MutableList<Any?> = ArrayList<Any?>()
                for (obj: OnboardingTeamItem in (model.teamItems as ArrayList<OnboardingTeamItem>)) {
                    // Only items selected as true, not null, and visible are counted in the
                    // analytics. saveFollows gets the passed-in lists regardless.
                    val isLeaf: Boolean = obj.selected == true
                    if (isLeaf && obj.visible) {
                        selectedItems.add(obj.id)
                    }
                }
                val analytics: OnboardingAnalytics = model.analytics
                val params: EventParams = analytics.tracker.newParams()
                params.put("RES", selectedItems)
                analytics.tracker.track("click", "onboarding-complete-follows", params = params)
                model.followManager.saveFollows(cheeringTeams, wrappedTeams, EventOrigin.Onboarding, "sport.page")
                return Unit
            }
            22.toByte() -> {
                val anchor = firstArg as GroupAnchor?
                val writer = secondArg as SlotTableWriter
                val traceBuilder = thirdArg as TraceBuilder
                if (anchor != null) {
                    // Moves the writer by a relative offset to the anchor's group.
                    writer.advanceBy(writer.anchorIndex(anchor) - writer.currentGroup)
                }
                val list: List<ComposeStackTraceFrame> = StackFrames.collectFrames(writer, null, writer.currentGroup, null)
                val groupKey: Int? = list.lastOrNull()?.groupKey
                var prevSiblings: List<ComposeStackTraceFrame> = traceBuilder.getPrevSiblings(groupKey)
                // The first previous sibling is rebuilt at the same location with the current
                // group key.
                if (groupKey != null && prevSiblings.isNotEmpty()) {
                    val composable: ComposeStackTraceFrame = prevSiblings.first()
                    val previous: List<ComposeStackTraceFrame> = prevSiblings.drop(1)
                    val location: Int = composable.location
                    prevSiblings = listOf(ComposeStackTraceFrame(location, null, groupKey)).plus(previous)
                }
                return ResultList(list + prevSiblings, traceBuilder.snapshot())
            }
            23.toByte() -> {
                val request = firstArg as ApiRequest
                val list: List<Any?> = secondArg as List<Any?>
                val index1: Int = (thirdArg as PrefetchConfig).buffer
                val last = request.layoutInfo().visibleItems.lastOrNull() as PageEntry?
                return (last?.index ?: Int.MIN_VALUE) >= list.size - index1 * 2
            }
            24.toByte() -> {
                return AnimatedScroll(0.0f, -3.4028235E38f, firstArg as () -> Unit, false, secondArg as ScrollSpec, thirdArg as MotionScale)
            }
            25.toByte() -> {
                val page1: ScrollTrackingFragment = firstArg as ScrollTrackingFragment
                val errorPage: String = secondArg as String
                val pageFragment1: PageErrorMode = thirdArg as PageErrorMode
                val page: LayoutFragment = ErrorPageFragment()
                val bundle: Bundle = Bundle()
                // The error page reads these keys; the mode is stored as its toString text.
                bundle.putString("CONTENT_KEY", errorPage)
                bundle.putString("ERROR_MODE_KEY", pageFragment1.toString())
                page.setFragmentArguments(bundle)
                return page
            }
            26.toByte() -> {
                (firstArg as (String, RequestResult) -> Any?).invoke(secondArg as String, thirdArg as RequestResult)
                return Unit
            }
            27.toByte() -> {
                val view: View = firstArg as AbstractHostView
                val listener = secondArg as AttachListener
                val releaseListener = thirdArg as ViewReleaseListener
                // Both the attach listener and the release listener are removed.
                view.removeOnAttachStateChangeListener(listener)
                ViewListenerHolders.holderOf(view).listeners.remove(releaseListener)
                return Unit
            }
            else -> {
                val view = firstArg as NestedScrollWebView
                val holder = secondArg as SavedStateHolder
                val snapshot = thirdArg as ScrollSnapshot
                // The scroll is restored after a 200 ms delay, but canonical_name is cleared right
                // away.
                view.postDelayed(DelayedScrollRunnable(snapshot, view), 200L)
                holder.canonical_name = null
                return Unit
            }
        }
    }
}
