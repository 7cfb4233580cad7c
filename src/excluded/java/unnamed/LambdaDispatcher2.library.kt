// Library-copy roles of unnamed.LambdaDispatcher2, set aside from it; not built.
// Libraries: Compose foundation (lazy layout placement, scrollable, SelectionContainer), Compose ui (pointer interop), Compose runtime (Recomposer), Airship (push token registration).

package unnamed

// imports
import android.view.MotionEvent
import com.urbanairship.Airship
import java.util.concurrent.CancellationException

// kind 3: copy of androidx.compose.foundation.lazy.layout measure-result placement (isBatchPlacing around item placement)
            3 -> {
                val e: ValueHolder = first as LazyMeasurement
                val i1 = second as ArrayList<*>
                val scope = opArg as PlacementScope
                val action = ListItemsAction(i1, 5)
                // Placement runs with isBatchPlacing set to true and is cleared right after, so
                // only the placements made inside action.invoke see the flag set.
                scope.isBatchPlacing = true
                action.invoke(scope)
                scope.isBatchPlacing = false
                e.value
                return Unit
            }

// kind 5: copy of androidx.compose.ui.input.pointer PointerInteropFilter (DispatchToViewState Dispatching/NotDispatching on ACTION_DOWN)
            5 -> {
                val e = first as ValueSlots
                val i1 = second as MotionEventInterceptor
                val event = opArg as MotionEvent
                // A masked action of 0 is ACTION_DOWN, and only on that event is the handler's
                // Boolean result stored in e.state: true gives Dispatching and false gives
                // NotDispatching. On later events the handler still runs, but its result is
                // ignored, so the state chosen at the down event lasts for the rest of the
                // gesture.
                if (event.actionMasked == 0) {
                    e.state = if ((i1.handler() as MotionEventHandler).invoke(event) as Boolean) {
                        DispatchState.Dispatching
                    } else {
                        DispatchState.NotDispatching
                    }
                } else {
                    (i1.handler() as MotionEventHandler).invoke(event)
                }
                return Unit
            }

// kind 11: copy of com.urbanairship.push PushManager token refresh (onTokenChanged, updateRegistration; Airship SDK)
            11 -> {
                val e = first as Class<*>
                val i1 = second as String?
                val pa = Airship.e()
                val preferences = pa.preferences
                val v = pa.provider
                // Nothing happens when there is no provider or the PUSH feature is disabled, and
                // in that case updateRegistration is not called either.
                if (v != null && pa.featureGate.isEnabled(Feature.PUSH)) {
                    // The token is stored only when the provider's runtime class is exactly e. For
                    // any other class the code goes straight to updateRegistration.
                    if (v.javaClass == e) {
                        val tokenKey = PushRegistrar.TOKEN_KEY
                        val s = preferences.get(tokenKey) as String?
                        if (i1 != null && i1 != s) {
                            // A null token, or one equal to the stored value, changes nothing. A
                            // new token first writes the delivery type and the token, then
                            // publishes TokenChanged, and then resets registration and schedules
                            // its jobs, in that order.
                            preferences.put(PushRegistrar.DELIVERY_TYPE_KEY, v.deliveryType.d)
                            preferences.put(tokenKey, i1)
                            val tokenState = pa.tokenState
                            tokenState.update(null, TokenChanged(i1))
                            pa.resetRegistration()
                            pa.registrationJobs.schedule()
                        }
                    }
                    // This runs whenever a provider exists and PUSH is enabled, whether or not the
                    // token changed.
                    pa.updateRegistration()
                }
                return Unit
            }

// kind 13: copy of androidx.compose.runtime.Recomposer effect-job completion handler (closeCause, ShutDown); creator ActionDispatcher4 kind 24, the Recomposer copy
            13 -> {
                val e = first as ServiceRunner
                val i1 = second as Throwable?
                val o = opArg as Throwable?
                synchronized(e.lock) {
                    // The cause and the state are written while holding e.lock, so another reader
                    // holding the same lock sees both together. A non-null o is attached as
                    // suppressed to i1 only when i1 is also non-null.
                    if (i1 != null) {
                        // Cancellation is not recorded as a suppressed failure
                        if (o != null && o !is CancellationException) {
                            ThrowableUtils.addSuppressed(i1, o)
                        }
                    }
                    // closeCause is set even when i1 is null, and it is set before the state moves
                    // to ShutDown.
                    e.closeCause = i1
                    e.state.update(null, RunnerState.ShutDown)
                }
                return Unit
            }

// kind 19: copy of androidx.compose.foundation.gestures scrollable dispatch by orientation and reverseDirection
            19 -> {
                val e = first as ScrollDispatcher
                val i1 = second as ScrollableState
                val delta = opArg as ScrollDelta
                // f is -1 for reversed scrolling and 1 otherwise. The offset is copied with 0.0f
                // and a mode chosen by orientation (1 for Horizontal, 2 otherwise), then scaled by
                // f. For example, with reverse set, the copied offset is negated before dispatch.
                val f = if (delta.reverse) -1.0f else 1.0f
                val offset = delta.offset
                e.dispatch(
                    1,
                    OffsetMath.scale(
                        f,
                        if (i1.orientation == ScrollAxis.Horizontal) {
                            OffsetMath.copyOffset(offset, 0.0f, 1)
                        } else {
                            OffsetMath.copyOffset(offset, 0.0f, 2)
                        },
                    ),
                )
                return Unit
            }

// kind 24: copy of androidx.compose.foundation.text.selection SelectionContainer onSelectionChange (SelectionManager update, then callback)
            24 -> {
                val e = first as SelectionController
                val i1 = second as Function1<Any?, Any?>
                val range = opArg as SelectionRange
                // The controller is updated before the callback runs, so the callback sees the new
                // selection already applied.
                e.updateSelection(range)
                i1.invoke(range)
                return Unit
            }

// kind 25: copy of androidx.compose.foundation.text.selection SelectionManager text context menu (Copy, Select all); creator DispatchLambda kind 16, the foundation context-menu role
            25 -> {
                val e = first as SelectionController
                val i1 = second as Context
                val scope = opArg as TextMenuScope
                scope.refresh()
                val items = scope.items
                val canCopy = e.canCopy()
                val copyAction = SelectionAction(e, 7)
                val resources = i1.resources
                val copyHandler = MenuAction(copyAction, null, 0)
                // The Copy item is added only when e.canCopy() returns true.
                if (canCopy) {
                    val copyId = MenuItemIds.copy
                    val label = resources.getString(android.R.string.copy)
                    items.add(TextMenuItem(copyId, label, android.R.attr.actionModeCopyDrawable, copyHandler))
                }
                val registry = e.registry
                val selectables = registry.sortedSelectables(e.container())
                // allSelected starts as true, so an empty selectable list leaves it true and
                // Select all is not offered. Selectables with empty text are skipped. For any
                // other selectable, a missing range, or a span |start - end| that differs from the
                // text length, marks it as not fully selected and ends the loop.
                var allSelected = true
                if (!selectables.isEmpty()) {
                    val size = selectables.size
                    for (i2 in 0 until size) {
                        val selectable = selectables[i2] as Selectable
                        val text = selectable.text()
                        if (text.text.length != 0) {
                            val range = registry.selectionMap().lookup(selectable.id) as SelectionRange?
                            if (range == null || Math.abs(range.start.offset - range.end.offset) != text.text.length) {
                                allSelected = false
                                break
                            }
                        }
                    }
                }
                val selectAllAction = SelectionAction(e, 8)
                val selectAllFallback = SelectionAction(e, 9)
                val resources1 = i1.resources
                val selectAllHandler = MenuAction(selectAllFallback, selectAllAction, 0)
                // The Select all item is added only when at least one non-empty selectable is not
                // fully selected.
                if (!allSelected) {
                    val selectAllId = MenuItemIds.selectAll
                    val label = resources1.getString(android.R.string.selectAll)
                    items.add(TextMenuItem(selectAllId, label, android.R.attr.actionModeSelectAllDrawable, selectAllHandler))
                }
                // Both Copy and Select all are added to items between the two scope.refresh()
                // calls.
                scope.refresh()
                return Unit
            }

// kind 28: copy of androidx.compose.foundation.gestures.ScrollExtensions animateScrollBy's per-frame step (scrollBy the change since the previous animation value); no cluster file creates this kind
            28 -> {
                val e = first as ScrollConsumer
                val i1 = second as LastValue
                val frame = opArg as AnimationFrame
                // Each frame scrolls by the change since the previous frame, and then stores the
                // new value. Example: with previous at 0 and frames at 30 and then 75, the calls
                // are scrollBy(30) and then scrollBy(45), which add up to 75.
                e.scrollBy((frame.currentValue() as Number).toFloat() - i1.previous)
                i1.previous = (frame.currentValue() as Number).toFloat()
                return Unit
            }
