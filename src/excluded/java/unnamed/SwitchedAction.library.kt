// Library-copy roles of unnamed.SwitchedAction, set aside from it; not built.
// Libraries: Compose foundation/ui/runtime/material3, Navigation fragment, androidx.credentials, WorkManager, Airship SDK.
package unnamed

import kotlin.Result

import android.net.ConnectivityManager
import android.util.Log
import android.view.View
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import java.util.concurrent.Executor

/**
 * Each kind is a no-argument action whose inputs sit in firstArg, secondArg and thirdArg. The
 * constructors fill these slots in the order each kind reads them back.
 */
class SwitchedActionLibraryCopies : () -> Any? {
    /**
     * Returns the chosen kind's result, which is Unit for side-effecting kinds and otherwise a
     * message string, a rectangle, a Boolean or a built result object.
     */
    override fun invoke(): Any? {
        when (kind) {

    // kind 11 constructor: copy of androidx.navigation.fragment.FragmentNavigator clear-viewmodel callback (see kind 11)
    constructor(navigator: FragmentScreenNavigator, entry: Item, fragment: LayoutFragment, state: NavigatorStateHolder) {
        // Entry, fragment and state are stored as the first, second and third arguments, matching
        // the casts that kind 11 makes.
        kind = 11
        firstArg = entry
        secondArg = fragment
        thirdArg = state
    }

    // kinds 6 and 7 constructor: Airship channel association log messages (see kinds 6 and 7)
    constructor(channel: String, type: ChannelType, payload: Any?, kind: Byte) {
        // The caller supplies the kind. The channel goes to secondArg and the type to firstArg,
        // which is the slot order kinds 6 and 7 read.
        this.kind = kind
        secondArg = channel
        firstArg = type
        thirdArg = payload
    }

    // kinds 4 and 8: copy of androidx.compose.foundation.gestures ContentInViewNode (bring-into-view rectangle; resuming visible requests during the scroll animation)
            4.toByte() -> {
                // Kind 4 maps the rectangle to local coordinates. A null result means there is
                // nothing to bring into view, and the kind returns null.
                val node = firstArg as ScrollResponderNode
                val view: FloatRect? = ScrollResponderNode.localRectOf(node, secondArg as LayerCoordinator, thirdArg as RectProvider)
                if (view != null) {
                    val j0: DragScrollController = node.scrollController
                    // A viewport size of -1 marks a controller that has not been sized yet, so the
                    // helper reports the error before any destination is computed.
                    if (j0.viewportSize == -1L) {
                        StateChecks.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping the sign bits of both packed coordinates negates the offset
                    return view.translate(j0.computeDestination(view, j0.layoutSize(), 0L) xor -0x7fffffff80000000L)
                }
                return null
            }
            // Kind 8 resumes pending bring-into-view requests that have become visible, rechecks
            // the focused child, then stores a fresh scroll delta in target.
            8.toByte() -> {
                val node = firstArg as DragScrollController
                val target = secondArg as ValueRef
                val animator = thirdArg as ScrollAnimator
                val requests: TaggedWrapper = node.pendingRequests
                // Requests are checked from the end of the vector and removed one at a time. The
                // loop stops at the first non-visible request or when the vector empties. For
                // pending [A, B, C] with C visible and B not, only C is resumed.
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
                    // Decrementing turns the size into the index of the last element. A request
                    // whose bounds lambda returns null counts as visible and is resumed.
                    size--
                    val ne: FloatRect? = (pending.content[size] as ScrollRequest).currentBounds.invoke() as FloatRect?
                    val visible: Boolean = if (ne == null) true else node.isRectVisible(ne)
                    if (!visible) {
                        break
                    }
                    // The vector is read again from the holder before its last element, the
                    // request just checked, is removed.
                    val vector = requests.value as ObjectVector
                    val continuation = (vector.removeAt(vector.size - 1) as ScrollRequest).continuation
                    // Resuming with success lets the suspended requester continue with Unit.
                    continuation.resumeWith(Result.success(Unit))
                }
                // Focus tracking is switched off once the focused child's bounds are non-null and
                // visible. Otherwise it stays on.
                if (node.trackingFocusedChild) {
                    val nh: FloatRect? = node.focusedChildBounds.invoke() as FloatRect?
                    if (nh != null && node.isRectVisible(nh)) {
                        node.trackingFocusedChild = false
                    }
                }
                // The delta is computed after the queue is drained, from the animator and a zero
                // offset, and is published through target.value.
                target.value = node.computeScrollDelta(animator, 0L)
                return Unit
            }

    // kinds 6 and 7: copy of the Airship SDK contact channel association log messages
            6.toByte() -> {
                // Kinds 6 and 7 only format messages. All three casts are nullable, so a null slot
                // prints as null instead of throwing.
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

    // kind 9: copy of androidx.credentials.playservices.CredentialProviderPlayServicesImpl error-callback lambda
            9.toByte() -> return CredentialProviderPlayServicesImpl.`$r8$lambda$I96JcpYfaG8OJdM_2J7UmFIJHiE`(
                firstArg as Exception, secondArg as Executor, thirdArg as CredentialCallback
            )

    // kind 11: copy of androidx.navigation.fragment.FragmentNavigator ("Marking transition complete ... viewmodel being cleared")
            11.toByte() -> {
                // Kind 11 marks the entry's transition complete. The verbose log is written only
                // when the navigator reports logging enabled, but the marking happens either way.
                val pair: Item = firstArg as Item
                val fragment = secondArg as LayoutFragment
                val c = thirdArg as NavigatorStateHolder
                if (FragmentScreenNavigator.isLoggingEnabled()) {
                    Log.v("FragmentNavigator", StringBuilder().append("Marking transition complete for entry ").append(pair).append(" due to fragment ").append(fragment).append(" viewmodel being cleared").toString())
                }
                c.markTransitionComplete(pair)
                return Unit
            }

    // kind 12: copy of androidx.work.impl.constraints NetworkRequestConstraintController unregister callback
            12.toByte() -> {
                // Kind 12 unregisters the callback only while the state flag is true. With the
                // flag false it does nothing and still returns Unit.
                val state = firstArg as CallbackState
                val manager = secondArg as ConnectivityManager
                val callback = thirdArg as NetworkCallbackWrapper
                if (state.value) {
                    Logger.get().debug(NetworkRequestConstraints.TAG, "NetworkRequestConstraintController unregister callback")
                    manager.unregisterNetworkCallback(callback)
                }
                return Unit
            }

    // kind 16: copy of androidx.compose.ui.node LookaheadCapablePlaceable ruler observation (created by LayoutScopeDensity, a copy of the Compose placement scope)
            16.toByte() -> {
                // Kind 16 finds or creates the per-key timer on the listener, clears its marked
                // flag and then hands it, with the key, to dn.
                val dn = firstArg as (Any?, Any?) -> Any?
                val slot = secondArg as JobSlot
                val key = thirdArg as ScopeKey
                val value = slot.value as LiteListener
                // The scope map is created on first use and stored back on the listener, so later
                // calls reuse it.
                var scopes: ScopeMap? = value.scopes
                if (scopes == null) {
                    scopes = ScopeMap()
                    value.scopes = scopes
                }
                var handler01: Any? = scopes.get(key)
                // A key seen before reuses its timer. A new key gets a timer over the listener,
                // stored so that the next call finds it.
                if (handler01 == null) {
                    handler01 = FrameTimer(value)
                    scopes.set(key, handler01)
                }
                val timer = handler01 as FrameTimer
                // marked is reset before dn runs, so dn starts from an unmarked timer each time.
                timer.marked = false
                dn(timer, key)
                return Unit
            }

    // kind 18: copy of androidx.compose.material3 ModalBottomSheet expand semantics action (confirmValueChange(Expanded), then expand())
            18.toByte() -> {
                // Kind 18 always returns true. expand is launched in scope only when
                // confirmValueChange accepts Expanded, and it runs after this call returns.
                val controller = firstArg as SheetController
                val scope = secondArg as CoroutineScope
                val target = thirdArg as SheetController
                if ((controller.draggable.confirmValueChange as (Any?) -> Any?).invoke(ExpandState.Expanded) as Boolean) {
                    scope.launch { target.expand() }
                }
                return true
            }

    // kind 20: copy of androidx.compose.ui.node.NodeCoordinator.updateLayerParameters (graphics layer shape, clip and outline bounds)
            20.toByte() -> {
                // Kind 20 lets configure fill the shared layer scope, then compares shape, clip
                // and outline bounds with the values cached on state.
                val configure = firstArg as (Any?) -> Any?
                val state = secondArg as LayerCoordinator
                val outlineChanged = thirdArg as CallbackState
                val value1: LayerScope = LayerCoordinator.sharedLayerScope
                configure(value1)
                // equals1 is true when the shape is unchanged, while equals2 is true when the clip
                // changed, so the two flags have opposite senses.
                val equals1: Boolean = state.lastShape == value1.shape
                var equals2 = false
                if (state.lastClip != value1.clip) {
                    equals2 = true
                }
                val outline: ShapeOutline? = value1.shape.createOutline(value1.size, value1.layoutDirection, value1.density)
                value1.outline = outline
                // With a null outline the bounds compare as null. outlineChanged reports whether
                // the bounds differ from the cached ones.
                val sameBounds: Boolean = state.lastOutlineBounds == outline?.bounds()
                outlineChanged.value = !sameBounds
                // The cache is refreshed when the shape, clip or outline bounds changed. With a
                // null outline, both stored bounds become FloatRect.Zero.
                if (!equals1 || equals2 || !sameBounds) {
                    state.lastShape = value1.shape
                    state.lastClip = value1.clip
                    state.lastOutlineBounds = value1.outline?.bounds() ?: FloatRect.Zero
                    var rounded: FloatRect = FloatRect.Zero
                    val bounds: FloatRect? = value1.outline?.bounds()
                    if (bounds != null) {
                        // The outline bounds are rounded to integer bounds by RectMath.roundOut
                        // and stored back as floats.
                        val hh: IntBounds = RectMath.roundOut(bounds)
                        rounded = FloatRect(hh.left.toFloat(), hh.top.toFloat(), hh.right.toFloat(), hh.bottom.toFloat())
                    }
                    state.lastRoundedBounds = rounded
                    // Invalidation needs an earlier call to have set the parameters, plus either a
                    // clip change or a changed shape while clipping. Since layerParamsSet is set
                    // below on every call, the first call never invalidates.
                    if (state.layerParamsSet && (equals2 || (state.lastClip && !equals1))) {
                        state.layoutNode.invalidateLayer()
                    }
                }
                state.layerParamsSet = true
                return Unit
            }

    // kind 22: copy of androidx.compose.runtime composition stack trace builder (ComposeStackTraceFrame from the slot table)
            22.toByte() -> {
                // Kind 22 moves the writer to the anchor's group when an anchor is given, collects
                // frames from the current group and appends the trace builder's previous siblings.
                val anchor = firstArg as GroupAnchor?
                val writer = secondArg as SlotTableWriter
                val traceBuilder = thirdArg as TraceBuilder
                if (anchor != null) {
                    // Advancing by the anchor index minus the current group lands the writer on
                    // the anchor; for example, index 12 from group 9 advances by 3.
                    writer.advanceBy(writer.anchorIndex(anchor) - writer.currentGroup)
                }
                val list: List<ComposeStackTraceFrame> = StackFrames.collectFrames(writer, null, writer.currentGroup, null)
                // The last collected frame's group key selects the siblings. With no frames the
                // key is null, and the siblings list is kept as returned.
                val groupKey: Int? = list.lastOrNull()?.groupKey
                var prevSiblings: List<ComposeStackTraceFrame> = traceBuilder.getPrevSiblings(groupKey)
                if (groupKey != null && prevSiblings.isNotEmpty()) {
                    val composable: ComposeStackTraceFrame = prevSiblings.first()
                    val previous: List<ComposeStackTraceFrame> = prevSiblings.drop(1)
                    val location: Int = composable.location
                    // The first sibling is replaced by a frame with its location, no second value
                    // and the group key, and the remaining siblings follow unchanged.
                    prevSiblings = listOf(ComposeStackTraceFrame(location, null, groupKey)).plus(previous)
                }
                // The result pairs the combined frames with a snapshot of the trace builder.
                return ResultList(list + prevSiblings, traceBuilder.snapshot())
            }

    // kind 27: copy of androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool disposer (remove attach listener and pooling-container listener)
            27.toByte() -> {
                // Kind 27 detaches both listeners from the view: the attach listener directly, and
                // the release listener from the view's holder list.
                val view: View = firstArg as AbstractHostView
                val listener = secondArg as AttachListener
                val releaseListener = thirdArg as ViewReleaseListener
                view.removeOnAttachStateChangeListener(listener)
                ViewListenerHolders.holderOf(view).listeners.remove(releaseListener)
                return Unit
            }
        }
    }
}

// SwitchedAction kind 14: copy of Compose foundation's lazy list item provider lambda (LazyListItemProviderImpl over the state's nearest range key index map); no app code creates this kind
            14.toByte() -> {
                // Kind 14 wraps the current item content with the range now held by the scroll
                // position's nearest-range state, then builds a result from the model, content and
                // scope.
                val source = firstArg as ValueSource
                val model = secondArg as ChartModel
                val scope = thirdArg as ItemScope
                val b = source.value as ItemContent
                val ranged = RangedContent(model.scrollPosition.nearestRangeState.value as IntRange, b)
                return ChartResult(model, b, scope, ranged)
            }

// SwitchedAction kind 1: kotlinx.coroutines internals (release a held slot, then decrement a packed counter whose bits 27-30 carry the element tag); no app code creates this kind
            1.toByte() -> {
                // Kind 1 releases the holder first, then adjusts the owner's packed counter.
                val holder = firstArg as ConcurrentHolder
                val owner = secondArg as CounterOwner
                val ticket = thirdArg as CounterHolder
                holder.release()
                val t: AtomicInteger = owner.counter as PackedCounter
                val elementIndex: Int = ticket.tag
                // Decrement the count only while the tag packed into bits 27-30 still matches
                var status: Int
                // Compare-and-set retries until it succeeds. For example, with tag 3 in bits 27-30
                // and a count of 5, elementIndex 3 stores a count of 4, while elementIndex 2
                // writes the same value back and leaves it unchanged.
                do {
                    status = t.get()
                } while (!t.compareAndSet(status, if (((status ushr 27) and 0xF) == elementIndex) status - 1 else status))
                return Unit
            }
