// Library-copy roles of unnamed.FlowFilter, set aside from it; not built.
// Library: Airship SDK, Room, kotlinx.coroutines, androidx.lifecycle, androidx.datastore, Firebase Sessions.

package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.database.Cursor
import com.urbanairship.UALog
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation as fc1
import kotlin.Result

// caseIndex 0 create: copy of the Airship action-runner lambda below
        0 -> FlowFilter(subject, arg, completion, 0)

// caseIndex 2 create: copy of the Airship channel-capture lambda below
        2 -> FlowFilter(subject, arg, completion, 2)

// caseIndex 4 create: copy of the Room CoroutinesRoom.execute lambda below
        4 -> FlowFilter(subject, arg, completion, 4)

// caseIndex 11 and 12 create: copies of the coroutines runInterruptible and lifecycle register lambdas below
        11 -> FlowFilter(11, completion, arg).also { it.subject = value }
        12 -> FlowFilter(12, completion, arg).also { it.subject = value }

// caseIndex 18 and 19 create: copies of the Airship payload query and runBlockingUninterruptible lambdas below
        18 -> FlowFilter(subject, arg, completion, 18)
        19 -> FlowFilter(19, completion, arg).also { it.subject = value }

// caseIndex 22 create: copy of the DataStore SharedPreferencesMigration lambda below
        22 -> FlowFilter(22, completion, arg).also { it.subject = value }

// caseIndex 0: copy of com.urbanairship.actions ActionRunner run lambda (registry entry predicate, situation override, accept/onStart/perform, UALog)
            0 -> {
                // Every case calls ve9.s(result) before doing its own work.
                ve9.s(result)

                val request = subject as baa
                val actionName = request.d as String?
                val runResult: f9
                // An empty f9 comes back when the name is null, nothing is registered, the
                // predicate rejects, the action refuses the arguments, or it throws.
                if (actionName != null) {
                    val arguments = arg as wl2
                    val entry = request.W(actionName)
                    if (entry == null) {
                        runResult = f9()
                    } else {
                        val predicate = entry.c
                        if (predicate != null && !predicate.a(arguments)) {
                            UALog.i("Action $actionName will not be run. Registry predicate rejected the arguments: $arguments")
                            runResult = f9()
                        } else {
                            // An action registered for request.w wins over the entry's default
                            // action a.
                            val action = (entry.b.get(request.w as e8) as f8?) ?: entry.a
                            runResult = try {
                                if (!action.a(arguments)) {
                                    UALog.d("Action $action is unable to accept arguments: $arguments}")
                                    f9()
                                } else {
                                    UALog.i("Running action: $action arguments: $arguments")
                                    // b runs before c, and only c's value is returned.
                                    action.b(arguments)
                                    action.c(arguments)
                                }
                            } catch (e: Exception) {
                                UALog.e(e, "Failed to run action $action")
                                f9()
                            }
                        }
                    }
                } else {
                    runResult = f9()
                }
                return runResult
            }

// caseIndex 2: copy of com.urbanairship ChannelCapture clipboard lambda ("UA Channel ID" copied to the clipboard)
            2 -> {
                ve9.s(result)
                try {
                    val newPlainText = ClipData.newPlainText("UA Channel ID", subject as String?)
                    val clipboard: ClipboardManager? = (arg as eg1).f
                    clipboard?.setPrimaryClip(newPlainText)
                    UALog.d("Channel ID copied to clipboard")
                } catch (e2: Exception) {
                    // A clipboard failure is only logged, so the caller always gets Unit.
                    UALog.w(e2, "Channel capture failed! Unable to copy Channel ID to clipboard.")
                }
                return Unit
            }

// caseIndex 4: copy of androidx.room.CoroutinesRoom.execute cancellable lambda (callable.call() resumes the continuation)
            4 -> {
                val continuation = arg as fc1<Any?>
                ve9.s(result)
                try {
                    val call = (subject as Callable<*>).call()
                    continuation.resumeWith(Result.success(call))
                } catch (th: Throwable) {
                    continuation.resumeWith(Result.failure(th))
                }
                return Unit
            }

// caseIndex 11: copy of kotlinx.coroutines runInterruptible (InterruptibleKt.runInterruptibleInExpectedContext with ThreadState)
            11 -> {
                val scope = subject as bb2
                ve9.s(result)
                val coroutineContext: CoroutineContext = scope.O()
                val block = arg as Function0<*>
                return try {
                    val threadState = nac()
                    threadState.w = rl9.G(rl9.C(coroutineContext), true, threadState)
                    // Move the thread state into its working state before running the block.
                    while (true) {
                        val unsafe = lp3.a
                        val offset = nac.H
                        val state = unsafe.getIntVolatile(threadState, offset)
                        // States 2 and 3 are let through unchanged. Any other non-zero state goes
                        // to nac.o before the block runs.
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                nac.o(state)
                            }
                        } else if (!unsafe.compareAndSwapInt(threadState, offset, state, 0)) {
                            continue
                        }
                        try {
                            return block.invoke()
                        } finally {
                            // n() runs after the block even when it throws, so the thread state is
                            // always released.
                            threadState.n()
                        }
                    }
                } catch (e: InterruptedException) {
                    // Interruption is rethrown as a CancellationException with the original as its
                    // cause, so callers see it as cancellation.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
                }
            }

// caseIndex 12: copy of androidx.lifecycle.LifecycleCoroutineScopeImpl.register lambda (addObserver at INITIALIZED or cancel)
            12 -> {
                ve9.s(result)

                val scope = subject as bb2
                val observer = arg as xc6
                val lifecycle = observer.d
                // The observer is added only once the lifecycle state is at least INITIALIZED.
                // Otherwise rl9.q is applied to the scope's context.
                if ((lifecycle as md6).i.compareTo(sc6.INITIALIZED) >= 0) {
                    lifecycle.a(observer)
                } else {
                    rl9.q(scope.O(), null)
                }

                return Unit
            }

// caseIndex 18: copy of com.urbanairship remote-data PayloadStore query ("payloads" table, "type IN ( ?, ... )")
            18 -> {
                ve9.s(result)
                val store = subject as rq9
                val rows: Any?
                if (store.b()) {
                    val database = store.b
                    val types = arg as List<*>?
                    var cursor: Cursor? = null
                    try {
                        if (types == null) {
                            // With a null type list every payload row is read.
                            cursor = g1.J2(database, "payloads", null, null)
                        } else {
                            val size = types.size
                            // One placeholder is added per type. For example, ["a", "b"] gives
                            // "type IN ( ?, ? )", with the values bound as arguments.
                            val placeholders = ArrayList<String>(size)
                            for (index in 0 until size) {
                                placeholders.add("?")
                            }
                            cursor = g1.J2(
                                database,
                                "payloads",
                                "type IN ( " + placeholders.joinToString(", ") + " )",
                                (types as List<String>).toTypedArray()
                            )
                        }
                        if (cursor == null) {
                            return al3.d
                        }
                        rows = vu7.k3(cursor)
                    } catch (e: Throwable) {
                        // The cursor is closed on both the failure and the success path.
                        cursor?.close()
                        throw e
                    }
                    cursor?.close()
                } else {
                    rows = al3.d
                }
                return rows
            }

// caseIndex 19: copy of androidx.room runBlockingUninterruptible (GlobalScope.launch UNDISPATCHED on the context's dispatcher, blocking until done)
            19 -> {
                ve9.s(result)
                // The `!!` throws if the scope's context has no ContinuationInterceptor.
                val dispatcher = (subject as bb2).O().get(ContinuationInterceptor)!!
                val deferred = tj5.e()
                val block = arg as Function2<*, *, *>?
                pu4.A(iv4.d, dispatcher, eb2.UNDISPATCHED, rl7(deferred, block, null, 9))
                // Keep blocking on the dispatcher until the started job has completed.
                while (deferred.N() is jc5) {
                    try {
                        return qu4.c0(dispatcher, j67(8, null, deferred))
                    } catch (e: InterruptedException) {
                        continue
                    }
                }
                return deferred.G()
            }

// caseIndex 22: copy of androidx.datastore.preferences SharedPreferencesMigration shouldRunMigration (MIGRATE_ALL_KEYS identity, any key not yet stored)
            22 -> {
                ve9.s(result)
                val keys = (subject as wg7).a().keys
                val keyNames = ArrayList<Any?>(so1.p(keys, 10))
                for (item in keys) {
                    keyNames.add((item as lw8).a)
                }
                val requested = arg as Set<*>
                // This identity check answers true without comparing names.
                if (requested === h1b.a) {
                    return true
                }

                // True when any requested name is not among the stored keys.
                for (item in requested) {
                    if (!keyNames.contains(item as String?)) {
                        return true
                    }
                }
                // An empty request set always yields false. For example, stored {a, b} with
                // request {a, c} gives true, and request {a} gives false.
                return false
            }

// caseIndex 5 create: copy of the Compose foundation CursorAnimationState.snapToVisibleAndAnimate lambda below
        5 -> FlowFilter(5, completion, arg).also { it.subject = value }

// caseIndex 5: copy of androidx.compose.foundation.text CursorAnimationState.snapToVisibleAndAnimate (the old blink job taken out of animationJob, the new one launched with it and published by compareAndSet; StateMachineLambda kind 3 is its blink loop)
            5 -> {
                ResultChecks.throwOnFailure(result)

                val scope = subject as bb2
                val holder = arg as dh2
                // The old job is taken out with getAndSet(null) and passed to the new job's block.
                // The slot is therefore empty while the new job is being launched.
                val previous = holder.b.getAndSet(null) as lo5?
                val current = holder.b
                val job = UtilityHelpers.startCoroutineWithDefaults(scope, null, null, xq(previous, holder, null, 3), 3)
                var started = true
                // Publish the new job unless another one got there first.
                while (!current.compareAndSet(null, job)) {
                    if (current.get() != null) {
                        started = false
                        break
                    }
                }
                return started
            }

// caseIndex 6 create: copy of the androidx.datastore.core DataStoreImpl data-flow dropWhile lambda below
        6 -> FlowFilter(6, completion, arg).also { it.subject = value }

// caseIndex 6: copy of androidx.datastore.core.DataStoreImpl$data$1$3 (datastore-core 1.1.7: dropWhile { it is Data && it.version <= startState.version }; clb = State, ij2 = Data, a = version)
            6 -> {
                ResultChecks.throwOnFailure(result)
                val state = subject as clb
                // True only for an ij2 whose a is not above arg's a. For example, 3 against 5 or 5
                // against 5 gives true, and 6 against 5 gives false.
                return state is ij2 && state.a <= (arg as clb).a
            }

// caseIndex 21 create: copy of the Firebase Sessions SessionDatastore.updateSessionId edit lambda below
        21 -> FlowFilter(21, completion, arg).also { it.subject = value }

// caseIndex 21: copy of com.google.firebase.sessions SessionDatastoreImpl.updateSessionId (dataStore.edit { it[FirebaseSessionDataKeys.SESSION_ID] = sessionId }; wg7 = MutablePreferences, gxa.a = the session id key)
            21 -> {
                ResultChecks.throwOnFailure(result)
                val preferences = subject as wg7
                preferences.e(gxa.a, arg as String?)
                return Unit
            }
