// Library-copy roles of unnamed.SuspendWorker, set aside from it; not built.
// Libraries: Compose foundation gestures (bring-into-view, scrollable and draggable state), kotlinx.coroutines flow internals, Privacy Sandbox ads measurement.
package unnamed

import android.net.Uri
import android.view.InputEvent

/**
 * Runs suspendable steps chosen by the byte index: create builds a fresh SuspendWorker for the
 * same index around a new completion, and each body branch works as a two-state machine keyed on
 * started. On first entry a branch checks result, reads its inputs from owner, value and extra,
 * sets started to true and then makes one suspending call, returning COROUTINE_SUSPENDED if that
 * call suspends. On resumption it only rethrows a failure carried in result and returns Unit.
 * Index 18 wraps its caller's block in an index 17 worker, so that block runs with the in-progress
 * flag raised while it holds the lock.
 */
class SuspendWorkerLibraryCopies {
    /**
     * For indices 11 and 17 the value passed to create becomes the new worker's owner; the other
     * indices carry the current owner over, and all keep the current value and extra.
     */
    fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        return when (this.index) {

    // index 10: copy of androidx.compose.foundation.gestures ContentInViewNode.bringChildIntoView (queue the bring-into-view request, cancel with "bringIntoView call interrupted")
            10.toByte() -> SuspendWorker(this.owner, currentValue, currentExtra, completion, 10.toByte())
            10.toByte() -> {
                val viewportOwner = this.owner as ViewportOwner;
                val suspended = SuspendMarker.COROUTINE_SUSPENDED;
                when (this.started) {
                    false -> {
                        ViewModelHolder2.throwOnFailure(result);
                        val scroller = viewportOwner.scroller;
                        val coordinates = this.value as NodeCoordinates;
                        val rectProvider = this.extra as RectProvider;
                        val boundsProvider = BoundsProvider(viewportOwner, coordinates, rectProvider);
                        // started is set before anything can suspend, so that a resumption lands
                        // in the true branch and does not repeat the request.
                        this.started = true;
                        val bounds = boundsProvider.invoke() as Bounds?;
                        var outcome: Any?;
                        // A request is queued only when the bounds are known and not already
                        // visible in the scroller; otherwise the branch finishes with Unit at
                        // once.
                        if (bounds != null && !ContentScroller.isRectVisibleDefault(scroller, bounds, 0L, 0L, 3)) {
                            // This cancellable task wraps the intercepted continuation, so the
                            // caller stays suspended until the queued request is resumed or
                            // cancelled.
                            val task = CancellableTask(1, ContinuationUtils.intercept(this));
                            task.initCancellability();
                            val request = ViewRequest(boundsProvider, task);
                            val queue = scroller.requestQueue;
                            val requests = queue.requests as RequestList;
                            val newBounds = boundsProvider.invoke() as Bounds?;
                            // The bounds are read again once the task exists; if they are gone by
                            // now the task resumes at once and nothing is queued.
                            if (newBounds == null) {
                                task.resumeWith(Unit);
                            } else {
                                // A cancel handler built from the queue and this request is
                                // registered before the request can enter the list.
                                task.invokeOnCancel(ActionLambda(queue, request, 18.toByte()));
                                // Walk pending requests from newest to oldest to find where the new one fits.
                                val range = RangeUtils.until(0, requests.size);
                                // first is 0 and index starts at the last position; for an empty
                                // list last is -1, so the loop is skipped and the request goes in
                                // at position 0.
                                val first = range.first;
                                var index = range.last;
                                run insert@{
                                    if (first <= index) {
                                        while (true) {
                                            val existing = (requests.items[index] as ViewRequest).bounds.invoke() as Bounds?;
                                            if (existing != null) {
                                                val overlap = newBounds.intersect(existing);
                                                // If the intersection equals the new bounds, the
                                                // existing request already contains them, so the new
                                                // one goes just after it (index + 1), ahead of it in
                                                // this newest-to-oldest walk, and the search stops.
                                                if (overlap == newBounds) {
                                                    requests.add(index + 1, request);
                                                    return@insert;
                                                }
                                                // Bounds that only partly overlap an existing
                                                // request lead to the pending calls being cancelled
                                                // with the interruption message.
                                                if (overlap != existing) {
                                                    val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call");
                                                    var cancelIndex = requests.size - 1;
                                                    if (cancelIndex <= index) {
                                                        while (true) {
                                                            (requests.items[index] as ViewRequest).continuation.cancel(cause);
                                                            if (cancelIndex == index) {
                                                                break;
                                                            }
                                                            cancelIndex++;
                                                        }
                                                    }
                                                }
                                            }
                                            if (index == first) {
                                                break;
                                            }
                                            index--;
                                        }
                                    }
                                    // Reached only when no pending request contains the new
                                    // bounds; the new request then goes to the front of the list.
                                    requests.add(0, request);
                                }
                                // An animation is started only if none is running; a running one
                                // picks up the new request from the queue.
                                if (!scroller.isAnimating) {
                                    scroller.startAnimation(0L);
                                }
                            }
                            // getResult yields either the suspension marker or a finished value,
                            // and any finished value is reduced to Unit.
                            outcome = task.getResult();
                            if (outcome !== SuspendMarker.COROUTINE_SUSPENDED) {
                                outcome = Unit;
                            }
                        } else {
                            outcome = Unit;
                        }
                        if (outcome === suspended) {
                            return suspended;
                        }
                    }
                    // On resumption nothing is left to do but rethrow a failure delivered in
                    // result.
                    true -> ViewModelHolder2.throwOnFailure(result)
                }
                return Unit;
            }

    // index 11: copy of kotlinx.coroutines.flow.internal.ChannelFlow.collect (produceImpl, then emitAll from the channel)
            11.toByte() -> (SuspendWorker(currentValue, currentExtra, completion, 11.toByte())).also({ it.owner = value })
            11.toByte() -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED;
                when (this.started) {
                    false -> {
                        ViewModelHolder2.throwOnFailure(result);
                        val scope = this.owner as TaskScope;
                        val host = this.value as ChannelHost;
                        // The channel is opened in the scope held as owner.
                        val channel = (this.extra as ConnectionEmitter2).openChannel(scope);
                        // owner is cleared before suspending, so the worker does not keep the
                        // scope while the channel is drained.
                        this.owner = null;
                        this.started = true;
                        // Everything received from the channel is emitted into the host; the
                        // branch suspends until that finishes.
                        val emitted = ChannelFlows.emitAllFrom(host, channel, true, this);
                        if ((if (emitted !== suspended) Unit else emitted) === suspended) {
                            return suspended;
                        }
                    }
                    true -> ViewModelHolder2.throwOnFailure(result)
                }
                return Unit;
            }

    // indices 16, 17, 18: copy of androidx.compose.foundation.gestures DefaultScrollableState / DefaultDraggableState scroll and drag (MutatorMutex.mutateWith, isScrollInProgress true while the block runs)
            16.toByte() -> SuspendWorker(this.owner, currentValue, currentExtra, completion, 16.toByte())
            17.toByte() -> (SuspendWorker(currentValue, currentExtra, completion, 17.toByte())).also({ it.owner = value })
            18.toByte() -> SuspendWorker(this.owner, currentValue, currentExtra, completion, 18.toByte())
            16.toByte() -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED;
                when (this.started) {
                    false -> {
                        ViewModelHolder2.throwOnFailure(result);
                        val session = this.owner as GestureSession;
                        val lock = session.lock as ModifierLock;
                        val target = session.target as StateTarget;
                        val inputLock = this.value as InputLock;
                        val block = this.extra as Function2<Any?, Any?, Any?>;
                        this.started = true;
                        // The block runs inside LockedBlock with the input lock, the session's
                        // lock and target; this worker resumes when it completes.
                        if (Activity2.runScoped(LockedBlock(inputLock, lock, block, target, null), this) === suspended) {
                            return suspended;
                        }
                    }
                    true -> ViewModelHolder2.throwOnFailure(result)
                }
                return Unit;
            }
            17.toByte() -> {
                val inProgress = (this.value as ScrollController).inProgress;
                val suspended = SuspendMarker.COROUTINE_SUSPENDED;
                when (this.started) {
                    false -> {
                        ViewModelHolder2.throwOnFailure(result);
                        val session = this.owner as ScrollSession;
                        // The flag goes true before the block runs and stays true for as long as
                        // the block is suspended.
                        inProgress.setValue(true);
                        try {
                            val block = this.extra as Function2<Any?, Any?, Any?>;
                            this.started = true;
                            // The block gets the ScrollSession that create stored as owner.
                            if (block.invoke(session, this) === suspended) {
                                return suspended;
                            }
                        } catch (failure: Throwable) {
                            // A failure thrown while starting the block lowers the flag before it
                            // propagates.
                            inProgress.setValue(false);
                            throw failure
                        }
                    }
                    true -> {
                        try {
                            ViewModelHolder2.throwOnFailure(result);
                        } catch (failure: Throwable) {
                            // A failure delivered on resumption lowers the flag too, so it ends
                            // false on every path that finishes.
                            inProgress.setValue(false);
                            throw failure
                        }
                    }
                }
                // Normal completion, with or without suspending, lowers the flag.
                inProgress.setValue(false);
                return Unit;
            }
            18.toByte() -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED;
                when (this.started) {
                    false -> {
                        ViewModelHolder2.throwOnFailure(result);
                        val controller = this.owner as ScrollController;
                        val lock = controller.lock;
                        val scrollTarget = controller.scrollTarget;
                        val inputLock = this.value as InputLock;
                        val block = this.extra as Function2<Any?, Any?, Any?>;
                        // The caller's block is wrapped in an index 17 worker with the controller
                        // as value and the block as extra, so the in-progress flag is raised only
                        // while the lock is held.
                        val scrollBlock = SuspendWorker(controller, block, null, 17.toByte());
                        this.started = true;
                        // Same locked run as index 16, but with the controller's lock and scroll
                        // target and the wrapped block.
                        if (Activity2.runScoped(LockedBlock(inputLock, lock, scrollBlock, scrollTarget, null), this) === suspended) {
                            return suspended;
                        }
                    }
                    true -> ViewModelHolder2.throwOnFailure(result)
                }
                return Unit;
            }

    // index 28: copy of androidx.privacysandbox.ads.adservices.java.measurement MeasurementManagerFutures registerSourceAsync (MeasurementManager.registerSource(uri, inputEvent))
            28.toByte() -> SuspendWorker(this.owner, currentValue, currentExtra, completion, 28.toByte())
            28.toByte() -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED;
                when (this.started) {
                    false -> {
                        ViewModelHolder2.throwOnFailure(result);
                        val registrar = (this.owner as EventReporter).registrar;
                        val uri = this.value as Uri;
                        val inputEvent = this.extra as InputEvent?;
                        this.started = true;
                        // The source is registered with the Uri and the input event, which may be
                        // null.
                        if (registrar.registerSource(uri, inputEvent, this) === suspended) {
                            return suspended;
                        }
                    }
                    true -> ViewModelHolder2.throwOnFailure(result)
                }
                return Unit;
            }
        }
    }
}
