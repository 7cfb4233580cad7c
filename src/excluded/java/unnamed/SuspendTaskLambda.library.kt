// Library-copy roles of unnamed.SuspendTaskLambda, set aside from it; not built.
// Library: Compose ui (text toolbar floating action mode), Airship SDK (channel auth token provider), Room (suspending connection use), kotlinx.coroutines (debounce emit)
package unnamed

import android.os.Looper

// kind 1: copy of the Compose ui text toolbar's suspending floating ActionMode session (start on the view thread, await dismissal, finish)
1 -> {
    val vb = target as ViewBinding2
    val tracker = vb.tracker
    val view = vb.view

    // Ends the action mode on the view's thread and drops the pending start.
    fun finishActionMode() {
        tracker.release()
        if (Looper.myLooper() != view.handler?.looper) {
            val killer = vb.finishRunnable ?: ActionRunnable5(vb, 5).also { vb.finishRunnable = it }
            view.post(killer)
        } else {
            vb.actionMode?.finish()
            vb.actionMode = null
        }
        // Removes a start that was posted but has not run yet, so it cannot open a
        // mode after this finish.
        vb.startRunnable?.let { view.removeCallbacks(it) }
    }

    if (started) {
        try {
            result.getOrThrow()
        } catch (e: Throwable) {
            finishActionMode()
            throw e
        }
    } else {
        result.getOrThrow()

        val done = ActionModeSignal()
        val callbacks = argument as ViewCallback2
        val starter = ViewCallback(vb, callbacks, 0)
        val finisher = ViewCallback(vb, callbacks, 1)
        var state = ActionModeState(done, starter, finisher, view)

        vb.customizer?.let { state = (it.invoke(state) as ActionModeState?) ?: state }

        // Off the view's thread the start is posted, and the body then waits on the
        // signal without a mode reference. The posted runnable is created for each
        // call and kept on the binding.
        if (Looper.myLooper() != view.handler?.looper) {
            val helper = DeferredRunnable(vb, state, done, 0).also { vb.startRunnable = it }
            view.post(helper)
        } else {
            // 1 is ActionMode.TYPE_FLOATING
            val mode = view.startActionMode(ActionModeCallback(state), 1)
            if (mode == null) return Unit
            vb.actionMode = mode
        }

        // A throw here, or a failed resume at the started branch (including
        // cancellation), ends the action mode before the error propagates.
        try {
            started = true
            if (done.completion.n(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } catch (e: Throwable) {
            finishActionMode()
            throw e
        }
    }
    // Reached after a normal resume and also when the completion did not suspend, so
    // the mode is always ended once the signal completes.
    finishActionMode()
    Unit
}

// kind 3: copy of Airship com.urbanairship.channel ChannelAuthTokenProvider/AuthApiClient fetch ("api/auth/device", cached token with 30 s margin)
3 -> {
    val expectedChannel = argument as String
    val host = target as ChannelHost
    val op: Any?
    if (started) {
        op = result.getOrThrow()
    } else {
        result.getOrThrow()
        val active = (host.source as ChannelSupplier).invoke() as String?
        if (active == null || expectedChannel != active) {
            // A mismatch is returned as a failure value rather than thrown, and no
            // request is made.
            return Result.failure<String?>(DataException("Channel mismatch."))
        }
        val cache = host.cache as CachedExpiry
        val stored = cache.current() as CachedToken?
        // A cached token is reused unless it expires within the next 30 seconds.
        val reused = if (stored == null ||
            expectedChannel != stored.channel ||
            System.currentTimeMillis() > stored.expiresAt - 30_000L
        ) {
            null
        } else {
            stored.token
        }
        if (reused != null) {
            return Result.success<String?>(reused)
        }
        val remote = host.remote as SmsService
        // Set before the request so that a resume goes to the response handling below
        // and skips the cache check.
        started = true
        val build = remote.requestFactory as ChannelRequestFactory
        val request = build.newRequest()
        request.builder?.appendEncodedPath("api/auth/device")
        val uri = request.build()
        // Taken before the request, so the request time never includes the network
        // round trip.
        val requestTime = System.currentTimeMillis()
        val payload = ByteFactoryB(active)
        val req = HttpRequest(uri, "GET", payload)
        val transport = remote.session as RequestSession
        op = transport.execute(req, TokenFactory(active, requestTime), this)
        if (op === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
    }
    val response = op as RequestResult
    val body = response.body
    if (response.isSuccessful() && body != null) {
        val cache = host.cache as CachedExpiry
        val fetched = body as CachedToken
        val expiry = fetched.expiresAt
        // Token and expiry are written under one lock so no reader sees one without
        // the other.
        synchronized(cache.lock) {
            cache.value = body
            cache.expiresAt = expiry
        }
        Result.success<String?>(fetched.token)
    } else {
        // A non-success status or an empty body both give a failure that carries the
        // status.
        Result.failure<String?>(DataException("Failed to fetch token: " + response.status))
    }
}

// kind 4: copy of androidx.room suspending connection/transaction use (RoomDatabase useConnection lambda)
4 -> {
    val resumed = result.getOrThrow()
    if (started) {
        resumed
    } else {
        val database = target as RoomDatabase
        val block = argument as Function1<*, *>
        started = true
        // The call's own return value is returned, so COROUTINE_SUSPENDED passes
        // straight through and the resumed value comes back at the started branch.
        // Kinds 5, 9 and 10 work the same way.
        database.x(false, ConnectionLambda(database, null, block, 0), this)
    }
}

// kind 8: copy of kotlinx.coroutines.flow debounce timeout emit (emit the pending value, NULL marker as null, then clear it)
8 -> {
    val jobHolder = argument as JobSlot
    result.getOrThrow()
    if (!started) {
        val collector = target as ValueCollector
        val pending = jobHolder.value
        // The EMPTY marker is emitted as null, never as itself.
        val toSend = if (pending === TaskState.EMPTY) null else pending
        started = true
        if (collector.emit(toSend, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
    }
    // The slot is cleared only after a successful emit. If the emit or the resume
    // fails, it keeps its value.
    jobHolder.value = null
    Unit
}
