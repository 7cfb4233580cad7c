/*
 * Runs a suspending block while a per-job holder is registered with a PermissionsManager and that
 * manager's lock is held. It moves through three labels: register and acquire the lock, invoke the
 * block, then clear the registration and unlock. Fields double as saved locals across suspensions.
 * invoke always runs a fresh copy made by create, so a constructed instance serves only as a
 * template. Once the lock is taken, each exit path, normal or failing, unlocks it after trying to
 * clear the registration.
 */
package unnamed
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Registers a [SharedComponentHolder] for the calling job, runs [action] with [argument] while
 * holding the registry's lock, then clears the holder again and releases the lock.
 */
class RegisteredAction(
    val context: InputLock,
    val registry: PermissionsManager,
    val action: Function2<Any?, Any?, Any?>,
    val argument: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Starts as the CoroutineScope given to create and is then reused for the registered holder.
     */
    var scope: Any? = null
    var lock: SuspendLock? = null
    /**
     * Holds the block while the lock is awaited, then the manager while the block runs.
     */
    var pendingTarget: Any? = null
    var pendingArgument: Any? = null
    var pendingRegistry: PermissionsManager? = null
    var label: Byte = 0

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as RegisteredAction).invokeSuspend(Unit)

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val copy = RegisteredAction(context, registry, action, argument, completion)
        copy.scope = value
        return copy
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label.toInt()
        val current: PermissionsManager
        val heldLock: SuspendLock
        val holder: SharedComponentHolder
        val outcome: Any?
        if (state == 2) {
            current = pendingTarget as PermissionsManager
            heldLock = lock as SuspendLock
            holder = scope as SharedComponentHolder
            try {
                Results.throwOnFailure(result)
            } catch (failure: Throwable) {
                try {
                    val reference = current.registry
                    while (!reference.compareAndSet(holder, null) && reference.get() === holder) {
                    }
                    throw failure
                } catch (error: Throwable) {
                    heldLock.unlock(null)
                    throw error
                }
            }
            outcome = result
        } else {
            val block: Function2<Any?, Any?, Any?>
            val blockArgument: Any?
            if (state == 1) {
                current = pendingRegistry as PermissionsManager
                blockArgument = pendingArgument
                block = pendingTarget as Function2<Any?, Any?, Any?>
                heldLock = lock as SuspendLock
                holder = scope as SharedComponentHolder
                Results.throwOnFailure(result)
            } else if (state == 0) {
                Results.throwOnFailure(result)
                // The holder pairs the input lock with this scope's job, and it is registered
                // before locking, so it stays registered while the lock is awaited.
                val element = (scope as CoroutineScope).coroutineContext[ContextKeys.JOB]
                val job = element as LockJob
                holder = SharedComponentHolder(context, job)
                current = registry
                current.register(holder)
                val registryLock = current.lock
                heldLock = registryLock
                scope = holder
                lock = heldLock
                block = action
                pendingTarget = block
                blockArgument = argument
                pendingArgument = blockArgument
                pendingRegistry = current
                label = 1
                // Label 1 is set first, so a suspended lock acquisition resumes into the branch
                // that reloads block, argument and manager.
                if (registryLock.lock(this) === suspended) {
                    return suspended
                }
            } else {
                StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val invoked = try {
                scope = holder
                lock = heldLock
                pendingTarget = current
                pendingArgument = null
                pendingRegistry = null
                // Label 2 is set before the call, so a suspended block resumes into the branch
                // that only finishes up.
                label = 2
                block.invoke(blockArgument, this)
            } catch (failure: Throwable) {
                // A failing block still clears the registration, and the nested catch unlocks on
                // the rethrow, so the lock is released whether clearing succeeds or itself throws.
                try {
                    val reference = current.registry
                    // The loop ends once the reference is cleared or no longer holds this holder,
                    // so a registration made by another job is left alone.
                    while (!reference.compareAndSet(holder, null) && reference.get() === holder) {
                    }
                    throw failure
                } catch (error: Throwable) {
                    heldLock.unlock(null)
                    throw error
                }
            }
            if (invoked === suspended) {
                return suspended
            }
            outcome = invoked
        }
        // Clearing comes before unlocking; if clearing throws, the lock is still released before
        // the error propagates.
        try {
            val reference = current.registry
            while (!reference.compareAndSet(holder, null) && reference.get() === holder) {
            }
        } catch (failure: Throwable) {
            heldLock.unlock(null)
            throw failure
        }
        heldLock.unlock(null)
        return outcome
    }
}
