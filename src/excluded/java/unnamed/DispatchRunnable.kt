package unnamed

import android.app.Application
import android.graphics.Typeface
import android.os.Bundle
import android.os.Looper
import android.os.StrictMode
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.util.Collections
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.logging.Level
import kotlin.coroutines.EmptyCoroutineContext
import uk.co.quarator.smpan.HeartbeatStateMachine

/**
 * One Runnable serving many unrelated tasks. The kind selects the branch of run(), and that branch
 * casts target and payload to the types it expects. A mismatch fails with ClassCastException only
 * when run.
 */
class DispatchRunnable : Runnable {
    val kind: Byte
    val target: Any?
    var payload: Any? = null

    /**
     * Heartbeat task, kind 14. The payload is the scope whose tick count is advanced.
     */
    constructor(item: Scope, bigInput: HeartbeatStateMachine) {
        kind = 14
        payload = item
        target = bigInput
    }

    /**
     * Generic form: t1 becomes the payload and t2 the target.
     */
    constructor(t1: Any?, t2: Any?, b: Byte) {
        kind = b
        payload = t1
        target = t2
    }

    /**
     * The order is reversed here compared with the (t1, t2, b) form: t1 becomes the target and t2
     * the payload.
     */
    constructor(b: Byte, t1: Any?, t2: Any?, z: Boolean) {
        kind = b
        target = t1
        payload = t2
    }

    /**
     * Queue drainer, kind 23. While it runs, the payload holds the task currently executing.
     */
    constructor(item: SequentialTaskExecutor) {
        kind = 23
        target = item
    }

    /**
     * Kind 7 delivers t2 to the relay's sink.
     */
    constructor(t1: MessageRelay, t2: String, bundle3: Bundle?) {
        kind = 7
        target = t1
        payload = t2
    }

    /**
     * Kind 15 keeps reposting itself until the swipe recover animation can settle.
     */
    constructor(t1: SwipeHelper, t2: SwipeAnimation, i: Int) {
        kind = 15
        target = t1
        payload = t2
    }

    // Looks up the running work and starts tracking its constraints if it has any.
    private fun loadAndRegister() {
        val processor = (target as ForegroundDispatcher).workManager.processor
        val workSpecId = payload as String
        // Looked up under the processor lock. The result is null when the work is not running.
        val workSpec = synchronized(processor.lock) {
            processor.findRunningWorker(workSpecId)?.workSpec
        }
        // Work without constraints needs no tracking.
        if (workSpec != null && WorkConstraints.NONE != workSpec.constraints) {
            val dispatcher = target as ForegroundDispatcher
            synchronized(dispatcher.lock) {
                // The spec and its listening job are stored under the same generational id inside
                // one lock, so both are registered together.
                dispatcher.workSpecsById.put(WorkIds.generationalId(workSpec), workSpec)
                val job = ConstraintListening.listen(
                    dispatcher.constraintsTracker,
                    workSpec,
                    (dispatcher.taskExecutor as TaskExecutorImpl).coroutineDispatcher,
                    dispatcher
                )
                dispatcher.trackedJobs.put(WorkIds.generationalId(workSpec), job)
            }
        }
    }

    /**
     * Runs queued tasks one at a time until the queue is empty. The RUNNING state (4) is claimed
     * only once per call, under the queue lock.
     */
    fun drainQueue() {
        var hasSetRunning = false
        var interruptedDuringTask = false
        try {
            while (true) {
                val executor = target as SequentialTaskExecutor
                synchronized(executor.queue) {
                    if (!hasSetRunning) {
                        // Another worker is already draining the queue.
                        if (executor.workerState == 4) {
                            return
                        }
                        // Counts each run that successfully claimed the queue.
                        executor.workerRunCount += 1L
                        executor.workerState = 4
                        hasSetRunning = true
                    }
                    // The poll and the return to IDLE (1) on an empty queue both happen while the
                    // queue lock is held.
                    payload = executor.queue.poll() as Runnable?
                    if (payload == null) {
                        executor.workerState = 1
                        return
                    }
                }
                // Clears the interrupt flag before each task so an interrupt does not reach the
                // next task. The flag is remembered and restored on exit.
                interruptedDuringTask = interruptedDuringTask or Thread.interrupted()
                try {
                    (payload as Runnable).run()
                } catch (e: RuntimeException) {
                    // A RuntimeException from one task is logged and draining continues. Errors
                    // propagate.
                    SequentialTaskExecutor.log.log(Level.SEVERE, "Exception while executing runnable " + payload as Runnable?, e)
                } finally {
                    // Cleared so toString shows no running task between tasks.
                    payload = null
                }
            }
        } finally {
            // Restore the interrupt flag swallowed while running tasks.
            if (interruptedDuringTask) {
                Thread.currentThread().interrupt()
            }
        }
    }

    override fun run() {
        when (kind.toInt()) {
            // Future callback. A failure already recorded on a TaskBase is reported without
            // reading the result.
            0 -> {
                @Suppress("UNCHECKED_CAST") val callback = target as FutureCallback<Any?>
                val future = payload as Future<*>
                if (future is TaskBase) {
                    future.getFailure()?.let { throwable ->
                        callback.onFailure(throwable)
                        return
                    }
                }

                val result: Any?
                result = try {
                    // An ExecutionException is unwrapped to its cause. Any other throwable goes to
                    // onFailure as it is.
                    AppHelpers.getDone(future)
                } catch (e: ExecutionException) {
                    callback.onFailure(e.cause)
                    return
                } catch (e: Throwable) {
                    callback.onFailure(e)
                    return
                }
                // Outside the try, so an exception thrown by onSuccess is not reported as a
                // failure.
                callback.onSuccess(result)
            }
            1 -> {
                val popup = payload as OverflowPopup
                val controller = target as OverflowMenuPresenter

                val menu = controller.menu
                if (menu != null) {
                    menu.callback?.onMenuModeChange(menu)
                }

                // Only show the popup while the menu view is attached to a window.
                val view = controller.menuView as View?
                if (view != null && view.windowToken != null) {
                    // A popup already showing is only recorded. A popup with no anchor is neither
                    // shown nor recorded.
                    if (!popup.isShowing()) {
                        if (popup.anchorView != null) {
                            popup.showPopup(0, 0, false, false)
                            controller.overflowPopup = popup
                        }
                    } else {
                        controller.overflowPopup = popup
                    }
                }
                // Cleared in every case, whether or not anything was shown.
                controller.postedOpenRunnable = null
            }
            2 -> {
                val component = payload as RecreationCallbacks
                component.currentlyRecreatingToken = target
            }
            3 -> {
                val component = target as RecreationCallbacks
                val application = payload as Application
                application.unregisterActivityLifecycleCallbacks(component)
            }
            // Stops the activity reflectively, preferring the three-parameter performStopActivity
            // and falling back to the two-parameter one.
            4 -> {
                val token = target
                val activityThread = payload
                try {
                    val method: Method? = RecreationReflection.performStopActivityThreeParams
                    if (method != null) {
                        method.invoke(activityThread, token, false, "AppCompat recreation")
                    } else {
                        RecreationReflection.performStopActivityTwoParams.invoke(activityThread, token, false)
                    }
                } catch (e: RuntimeException) {
                    // Only the platform's own failure to stop the activity is rethrown.
                    if (e.javaClass == RuntimeException::class.java && e.message != null
                        && e.message!!.startsWith("Unable to stop")
                    ) {
                        throw e
                    }
                } catch (t: Throwable) {
                    // Any other failure is logged and swallowed.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t)
                }
            }
            5 -> {
                val receiver = payload as TypefaceRequest
                val typeface = target as Typeface
                // With no callback, the typeface is dropped.
                val callback = receiver.callback as TypefaceCallback?
                callback?.onTypefaceRetrieved(typeface)
            }
            6 -> {
                val receiver = payload as ValueReceiver
                receiver.receive((target as ResultBox).value)
            }
            7 -> {
                (target as MessageRelay).sink.deliver(payload as String)
            }
            8 -> {
                val scheduler = target as DelayedWorkTracker
                val work = payload as WorkItemSpec
                WorkLogger.get().debug(DelayedWorkTracker.TAG, "Scheduling work " + work.id)
                scheduler.immediateScheduler.schedule(work)
            }
            9 -> {
                val eventBus = target as EventBus
                // A null payload throws here.
                val event = payload!!
                // Subscribers are looked up by the event's exact runtime class. Subscribers
                // already garbage collected are skipped.
                @Suppress("UNCHECKED_CAST")
                val references = eventBus.subscribersOf(event.javaClass) as List<WeakReference<*>>
                for (wRef in references) {
                    val subscriber = wRef.get() as EventSubscriber?
                    if (subscriber != null) {
                        // Don't propagate exceptions.
                        try {
                            subscriber.invoke(event)
                        } catch (rt: RuntimeException) {
                            rt.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            // Marks the first draw done, detaches the draw listener and drops pending callbacks.
            10 -> {
                val tracker = DrawStateTracker.getInstance()
                MainThreadChecks.check()
                tracker.firstDrawReported.set(true)
                (target as FirstDrawListener).state.drawn = true

                val view = (target as FirstDrawListener).view
                view.viewTreeObserver.removeOnDrawListener(payload as FirstDrawListener)
                (target as FirstDrawListener).state.pendingCallbacks.clear()
            }
            11 -> {
                val runnable = payload as Runnable
                if ((target as ExecutorThreadConfig).preventNetworkOperations) {
                    // The network policy is set on the calling thread and stays after the task.
                    // Any network access then ends the process.
                    StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build())
                }

                try {
                    runnable.run()
                } catch (throwable: Throwable) {
                    // Throwables from the task are swallowed and logged only when ERROR logging is
                    // enabled for the tag.
                    if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", throwable)
                    }
                }
            }
            12 -> {
                val callback = payload as AttachEvent
                ((target as ListenerHolder).listener as PlaybackObserver).onAttached(callback)
            }
            13 -> {
                val browser = payload as UpdateEvent
                ((target as ListenerHolder).listener as PlaybackObserver).onUpdated(browser)
            }
            14 -> {
                val item: Scope = payload as Scope
                // Example: tick 1 beats, ticks 2 to 5 do not, and 6, 12 and 18 beat. The count !=
                // 0 check only matters once the int wraps around.
                val count = item.ticks + 1
                item.ticks = count
                // Beat on the first tick and on every sixth one after that.
                if (count != 0 && (count == 1 || count % 6 == 0)) {
                    (target as HeartbeatStateMachine).beat()
                }
            }
            15 -> {
                val item = payload as SwipeAnimation
                val holder = item.viewHolder
                val adapter = target as SwipeHelper
                val recyclerView: RecyclerView? = adapter.recyclerView
                // Gives up when the view no longer qualifies, the animation was overridden, or the
                // holder has no position (-1).
                if (recyclerView != null && recyclerView.T && !item.overridden && holder.position() != -1) {
                    val animator = recyclerView.itemAnimator
                    if (animator == null || !animator.isRunning()) {
                        // Retry later while any recover animation is still running.
                        var cascade = false

                        for (i in adapter.recoverAnimations) {
                            if (!(i as SwipeAnimation).ended) {
                                cascade = true
                                break
                            }
                        }

                        // All recover animations have ended, so there is nothing left to wait for.
                        if (!cascade) {
                            return
                        }
                    }
                    // Tries again on a later pass of the view's message queue.
                    recyclerView.post(this)
                }
            }
            // Worker for a parallelism-limited dispatcher. An exception from a task goes to the
            // coroutine exception handler and does not stop the loop.
            16 -> {
                var count = 0
                try {
                    while (true) {
                        try {
                            (payload as Runnable).run()
                        } catch (e: Throwable) {
                            CoroutineExceptions.handle(e, EmptyCoroutineContext)
                        }

                        // With no task left, the worker exits.
                        val next = (target as ParallelismLimiter).nextTask() ?: return
                        payload = next

                        // After 16 tasks, hand the worker back to the dispatcher if it wants to dispatch.
                        if (++count >= 16) {
                            val limiter = target as ParallelismLimiter
                            if (DispatchHelpers.isDispatchNeeded(limiter.dispatcher, limiter)) {
                                // Re-dispatches this same runnable so other work gets a turn. The
                                // count restarts with the next run.
                                DispatchHelpers.dispatch(limiter.dispatcher, limiter, this)
                                return
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // If the loop itself throws, this worker's slot is released under the
                    // allocation lock before rethrowing.
                    val parallelism = target as ParallelismLimiter

                    synchronized(parallelism.workerAllocationLock) {
                        ParallelismLimiter.runningWorkers.decrementAndGet(parallelism)
                    }
                    throw e
                }
            }
            // A cancelled or replaced task only clears cancellingTask and starts the pending task.
            // The result is delivered only for the current task of a loader that was not
            // abandoned.
            17 -> {
                val task = target as LoadTask
                val result = payload
                val cancelled = task.cancelled.get()
                val loader = task.loader
                if (cancelled) {
                    if (loader.cancellingTask === task) {
                        SystemClock.uptimeMillis()
                        loader.cancellingTask = null
                        loader.executePendingTask()
                    }
                } else if (loader.currentTask !== task) {
                    // The task was replaced; finish it as a cancelled one.
                    if (loader.cancellingTask === task) {
                        SystemClock.uptimeMillis()
                        loader.cancellingTask = null
                        loader.executePendingTask()
                    }
                } else if (!loader.abandoned) {
                    SystemClock.uptimeMillis()
                    loader.currentTask = null
                    val listener = loader.listener
                    if (listener != null) {
                        // Delivered directly on the main thread and posted from any other thread.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            listener.deliverResult(result)
                        } else {
                            listener.postResult(result)
                        }
                    }
                }
                // Status 3 is set whichever branch ran.
                task.status = 3
            }
            18 -> {
                // Here the target is the value and the payload is the consumer.
                @Suppress("UNCHECKED_CAST")
                (payload as ValueConsumer<Any?>).accept(target)
            }
            19 -> {
                (target as Listener).resumeOn(payload as TaskDispatcher, Unit)
            }
            // Listeners in kinds 20 to 22 are held weakly. Nothing happens once they have been
            // collected.
            20 -> {
                ((target as ProgressListenerAdapter).listenerRef as WeakReference<*>).get()?.let {
                    (it as ProgressListener2).onProgress(payload as MediaProgress)
                }
            }
            21 -> {
                (target as MediaEncodingListenerAdapter).listenerRef.get()?.let {
                    (it as MediaEncodingListener).onInfo(payload as PlayerInfo)
                }
            }
            22 -> {
                ((target as ErrorStateListenerAdapter).listenerRef as WeakReference<*>).get()?.let {
                    (it as ErrorStateListener).onError(payload as ErrorInfo2)
                }
            }
            23 -> {
                // An Error escaping the drain resets the state to IDLE (1) before rethrowing.
                // RuntimeExceptions from tasks are already handled inside drainQueue.
                try {
                    drainQueue()
                } catch (e: Error) {
                    synchronized((target as SequentialTaskExecutor).queue) {
                        // Return to IDLE so later tasks can still be run.
                        (target as SequentialTaskExecutor).workerState = 1
                    }

                    throw e
                }
            }
            24 -> {
                val executor = payload as SerialExecutor
                // The next task is drained under the executor lock even if this one threw, so the
                // serial chain keeps going.
                try {
                    (target as Runnable).run()
                } finally {
                    synchronized(executor.lock) {
                        executor.drainNext()
                    }
                }
            }
            25 -> {
                loadAndRegister()
            }
            26 -> {
                val receiver = (target as ResponseCallbackHolder).callback as ResponseCallback
                receiver.onResponse(payload as CallResponse)
            }
            27 -> {
                val primary = (target as MultiTypeHolder2).primary as EventHandler
                primary.onEvent(payload as HandlerEvent)
            }
            28 -> {
                (target as ServiceRequest).onConnected(payload as Bundle?)
            }
            else -> {
                // Connection result for a client. Status 0 fetches the remote service and anything
                // else is reported to the pending request. Nothing happens when no request is
                // registered for the key.
                val result = payload as ConnectionOutcome
                val clientInstance = target as ServiceConnectionCallback
                val trackerInstance = clientInstance.manager as ApiManager
                val caching = clientInstance.client as ApiClient

                val entry = trackerInstance.requests.get(clientInstance.key as CacheKey2) as ServiceRequest?
                if (entry != null) {
                    if (result.statusCode == 0) {
                        clientInstance.connected = true
                        if (!caching.requiresSignIn()) {
                            try {
                                // Without sign-in, the scopes passed are empty.
                                val scopes = if (caching.requiresSignIn()) caching.scopes else Collections.EMPTY_SET
                                (caching as BaseApiClient).getRemoteService(null, scopes)
                            } catch (e: SecurityException) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e)
                                (caching as BaseApiClient).disconnect("Failed to get service from broker.")
                                // A broker refusal is reported to the request as status 10.
                                entry.onConnectionFailed(ConnectionOutcome(10, null, null), null)
                            }
                        } else if (clientInstance.connected) {
                            // A sign-in client with no account accessor fetches nothing yet.
                            val accountAccessor = clientInstance.accountAccessor as AccountAccessor?
                            if (accountAccessor != null) {
                                val requestedScopes = clientInstance.requestedScopes as Set<*>?
                                (caching as BaseApiClient).getRemoteService(accountAccessor, requestedScopes)
                            }
                        }
                    } else {
                        entry.onConnectionFailed(result, null)
                    }
                }
            }
        }
    }

    /**
     * Kind 0 names the callback. Kind 23 shows the running task, or when idle the worker state
     * with codes 1 to 4 mapped to names. Other kinds use the default.
     */
    override fun toString(): String {
        when (kind.toInt()) {
            0 -> {
                val builder = PreparingAction(DispatchRunnable::class.java.simpleName)
                val item = target as FutureCallback<*>
                val holder = ValueHolder()
                (builder.lastHolder as ValueHolder).next = holder
                builder.lastHolder = holder
                holder.value = item
                return builder.toString()
            }
            23 -> {
                val running = payload as Runnable?
                return if (running != null) {
                    "SequentialExecutorWorker{running=" + running + "}"
                } else {
                    "SequentialExecutorWorker{state=" + when ((target as SequentialTaskExecutor).workerState) {
                        1 -> "IDLE"
                        2 -> "QUEUING"
                        3 -> "QUEUED"
                        4 -> "RUNNING"
                        else -> "null"
                    } + "}"
                }
            }
            else -> return super.toString()
        }
    }
}
