// Library-copy roles of unnamed.SuspendLambdaTask, set aside from it; not built.
// Library: Airship SDK internals (onReady wait, runtime call, database write, JobDispatcher), WorkManager (ConstraintTrackingWorker).

package unnamed

import androidx.work.impl.workers.ConstraintTrackingWorker
import com.urbanairship.Airship


// kind 0: copy of Airship's onReady suspend wait (await the ready state, then call back with the Airship instance)
            0 -> {
                // The first call runs with flag false. Flag is set just before the suspending
                // call, so a resumed call takes the upper branch and continues after that call.
                // There, result holds the resumed value or failure, and throwOnFailure rethrows a
                // failure.
                val started = flag
                if (started) {
                    if (!started) {
                        Checks.failCoroutineState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    CoroutineResults.throwOnFailure(result)
                } else {
                    CoroutineResults.throwOnFailure(result)
                    // The coroutine waits via awaitFirst on Airship.b with the given predicate. A
                    // suspended return hands suspension to the caller, and the next invoke resumes
                    // below with flag already true.
                    val readyState = Airship.b
                    val predicate = AirshipStateLambda(2, null, 0)
                    // Flag must be true before awaitFirst can suspend, or a resume would start the
                    // wait again instead of going on to the callback.
                    flag = true
                    if (FlowOps.awaitFirst(readyState, predicate, this) === suspended) {
                        return suspended
                    }
                }
                (target as AirshipCallback).invoke(Airship.a)
                // Output keeps the Unit result after the callback has received Airship.a.
                output = Unit
                return output
            }

// kind 1: copy of an Airship internal suspend call on the shared Airship instance
            1 -> {
                // Outcome starts as the suspended marker. A first call replaces it with
                // airship.l's return unless that return is the marker itself, so both suspension
                // and a completed value pass straight back to the caller.
                var outcome: Any? = suspended
                val started = flag
                if (started) {
                    if (started) {
                        CoroutineResults.throwOnFailure(result)
                        // On resume, the value delivered in result becomes this kind's result
                        // unchanged.
                        outcome = result
                    } else {
                        Checks.failCoroutineState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val airship = Airship.a
                    val task = target as AirshipTask
                    flag = true
                    val value = airship.l(task, this)
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                return outcome
            }

// kind 2: copy of an Airship internal store write (Room write with timestamp, failures logged with UALog)
            2 -> {
                val started = flag
                // Failure gathers an exception from either the first run or the resumed path, so
                // the single log call below covers both.
                var failure: Exception? = null
                if (started) {
                    if (!started) {
                        Checks.failCoroutineState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    try {
                        CoroutineResults.throwOnFailure(result)
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    CoroutineResults.throwOnFailure(result)
                    try {
                        val write = target as SharedTask
                        flag = true
                        val primary = write.primaryText as String
                        val secondary = write.secondaryText as String
                        // The timestamp is taken once here and goes into StoreEntryBlock with the
                        // two strings, so it records when the write was started.
                        val currentTimeMillis = System.currentTimeMillis()
                        var outcome = DatabaseCalls.perform(
                            this, (write.store as DatabaseHolder).database, false, true,
                            StoreEntryBlock(primary, secondary, currentTimeMillis)
                        )
                        // Any completed outcome from DatabaseCalls.perform is reduced to Unit.
                        // Only the suspended marker makes the next check return early.
                        if (outcome !== suspended) {
                            outcome = Unit
                        }
                        if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                // Exceptions are logged, not rethrown, so this kind completes with Unit even when
                // the write failed.
                if (failure != null) {
                    UALog.e(failure, MessageSupplier(8))
                }
                output = Unit
                return output
            }

// kind 10: copy of androidx.work.impl.workers.ConstraintTrackingWorker's suspend start lambda
            10 -> {
                // Same shape as kind 1: worker.c's result or the suspended marker is returned
                // directly. On resume, the delivered result is returned.
                var outcome: Any? = suspended
                val started = flag
                if (started) {
                    if (started) {
                        CoroutineResults.throwOnFailure(result)
                        outcome = result
                    } else {
                        Checks.failCoroutineState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val worker = target as ConstraintTrackingWorker
                    flag = true
                    val value = worker.c(this)
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                return outcome
            }

// kind 22: copy of Airship's JobDispatcher delayed dispatch ("Failed to dispatch pending jobs, will retry")
            22 -> {
                // The dispatcher is read before the branch because both the first call and the
                // resume path use it after the delay.
                val dispatcher = target as JobDispatcher
                val started = flag
                if (started) {
                    if (!started) {
                        Checks.failCoroutineState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    CoroutineResults.throwOnFailure(result)
                } else {
                    CoroutineResults.throwOnFailure(result)
                    // The coroutine sleeps DISPATCH_DELAY_MS before dispatching. A resume after
                    // the sleep skips this branch and goes straight to dispatchPending.
                    val delayMs = JobDispatcher.DISPATCH_DELAY_MS
                    flag = true
                    if (SharedUtils.sleep(delayMs, this) === suspended) {
                        return suspended
                    }
                }
                // A failing dispatch does not fail the coroutine. The exception is logged,
                // scheduleRetry is called, and the kind still returns Unit.
                try {
                    dispatcher.dispatchPending()
                } catch (e: Exception) {
                    UALog.e(e, "Failed to dispatch pending jobs, will retry")
                    dispatcher.scheduleRetry()
                }
                output = Unit
                return output
            }
