// Library-copy roles of unnamed.DispatchRunnable, set aside from it; not built.
// Library: Guava (Futures callback, SequentialExecutor), AppCompat (ActionMenuPresenter, ActivityRecreator), androidx.core (ResourcesCompat font callback), WorkManager, Glide, RecyclerView (ItemTouchHelper), kotlinx.coroutines, androidx.loader, Play services base (GoogleApiManager)
package unnamed

import android.app.Application
import android.view.View
import android.graphics.Typeface
import android.os.Looper
import android.os.StrictMode
import android.os.SystemClock
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Method
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.logging.Level
import kotlin.coroutines.EmptyCoroutineContext

// kind 23 constructor: copy of com.google.common.util.concurrent.SequentialExecutor.QueueWorker constructor
/**
 * Queue drainer, kind 23. While it runs, the payload holds the task currently executing.
 */
constructor(item: SequentialTaskExecutor) {
    kind = 23
    target = item
}

// kind 15 constructor: copy of androidx.recyclerview.widget.ItemTouchHelper postDispatchSwipe runnable constructor
private var swipeDir = 0

/**
 * Kind 15 keeps reposting itself until the swipe recover animation can settle, then reports the
 * swipe in direction i.
 */
constructor(t1: SwipeHelper, t2: SwipeAnimation, i: Int) {
    kind = 15
    target = t1
    payload = t2
    swipeDir = i
}

// kind 25 helper: copy of androidx.work.impl.foreground.SystemForegroundDispatcher onExecuted/track-constraints runnable body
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

// kind 23 helper: copy of com.google.common.util.concurrent.SequentialExecutor.QueueWorker.workOnQueue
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

// kind 0: copy of com.google.common.util.concurrent.Futures.CallbackListener.run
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

// kind 1: copy of androidx.appcompat.widget.ActionMenuPresenter.OpenOverflowRunnable.run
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

// kind 2: copy of androidx.appcompat.app.ActivityRecreator (LifecycleCheckCallbacks: set currentlyRecreatingToken)
2 -> {
    val component = payload as RecreationCallbacks
    component.currentlyRecreatingToken = target
}

// kind 3: copy of androidx.appcompat.app.ActivityRecreator (unregister the lifecycle callbacks)
3 -> {
    val component = target as RecreationCallbacks
    val application = payload as Application
    application.unregisterActivityLifecycleCallbacks(component)
}

// kind 4: copy of androidx.appcompat.app.ActivityRecreator (performStopActivity by reflection)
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

// kind 5: copy of androidx.core.content.res.ResourcesCompat.FontCallback.callbackSuccessAsync runnable
5 -> {
    val receiver = payload as TypefaceRequest
    val typeface = target as Typeface
    // With no callback, the typeface is dropped.
    val callback = receiver.callback as TypefaceCallback?
    callback?.onTypefaceRetrieved(typeface)
}

// kind 8: copy of androidx.work.impl.background.greedy.DelayedWorkTracker schedule runnable
8 -> {
    val scheduler = target as DelayedWorkTracker
    val work = payload as WorkItemSpec
    WorkLogger.get().debug(DelayedWorkTracker.TAG, "Scheduling work " + work.id)
    scheduler.immediateScheduler.schedule(work)
}

// kind 11: copy of com.bumptech.glide.load.engine.executor.GlideExecutor.DefaultThreadFactory runnable (created only by GlideThreadFactory)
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

// kind 15: copy of androidx.recyclerview.widget.ItemTouchHelper.postDispatchSwipe runnable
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

            // All recover animations have ended, so the swipe is reported.
            if (!cascade) {
                adapter.callback.onSwiped(holder, swipeDir)
                return
            }
        }
        // Tries again on a later pass of the view's message queue.
        recyclerView.post(this)
    }
}

// kind 16: copy of kotlinx.coroutines.internal.LimitedDispatcher.Worker.run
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

// kind 17: copy of androidx.loader.content.AsyncTaskLoader/ModernAsyncTask result delivery (finish task)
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

// kind 19: copy of kotlinx.coroutines.ResumeUndispatchedRunnable.run (created only by ExecutorDispatcher.2, the ExecutorCoroutineDispatcherImpl copy)
19 -> {
    (target as Listener).resumeOn(payload as TaskDispatcher, Unit)
}

// kind 23: copy of com.google.common.util.concurrent.SequentialExecutor.QueueWorker.run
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

// kind 24: copy of androidx.work.impl.utils.SerialExecutorImpl.Task.run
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

// kind 25: copy of androidx.work.impl.foreground.SystemForegroundDispatcher runnable
25 -> {
    loadAndRegister()
}

// kind 28: copy of com.google.android.gms.common.api.internal.GoogleApiManager onConnected runnable (zabq.onConnected on the handler)
28 -> {
    (target as ServiceRequest).onConnected(payload as Bundle?)
}

// toString kind 0: copy of com.google.common.util.concurrent.Futures.CallbackListener.toString
0 -> {
    val builder = PreparingAction(DispatchRunnable::class.java.simpleName)
    val item = target as FutureCallback<*>
    val holder = ValueHolder()
    (builder.lastHolder as ValueHolder).next = holder
    builder.lastHolder = holder
    holder.value = item
    return builder.toString()
}

// toString kind 23: copy of com.google.common.util.concurrent.SequentialExecutor.QueueWorker.toString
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

// kind 10: copy of com.google.firebase.perf.util.FirstDrawDoneListener's first-draw callback (marks the first draw, removes the OnDrawListener, drops pending callbacks); no cluster file creates this kind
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
// other kinds: copy of com.google.android.gms.common.api.internal.GoogleApiManager's connection-result handling (GoogleApiManager log tag, getRemoteService with the requested scopes); no cluster file creates these kinds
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
