// Library-copy roles of unnamed.BindingLambda, set aside from it; not built.
// Library: kotlin-reflect (LockBasedStorageManager memoized function), Compose UI (drag-and-drop target traversal), Coil 3 (ViewSizeResolver).

package unnamed

import android.view.ViewTreeObserver
import java.util.concurrent.ConcurrentHashMap


// companion throwNotNullError: copy of kotlin-reflect LockBasedStorageManager's generated @NotNull checks ($$$reportNull$$$0)
    companion object {
        /**
         * Always throws after building a message from the index, so callers follow it with an
         * unreachable throw only to satisfy the type checker; indexes 3 and 4 report a method that
         * returned null (IllegalStateException), every other index reports a null argument
         * (IllegalArgumentException).
         */
        @JvmStatic
        fun throwNotNullError(index: Int) {
            val format = if (index != 3 && index != 4) "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            else "@NotNull method %s.%s must not return null"
            // Sized to the chosen format's placeholders: three for the argument message
            // (parameter, class, method), two for the return message (class, method).
            val args = arrayOfNulls<Any>(if (index != 3 && index != 4) 3 else 2)
            // First slot is the parameter name for argument errors (index 1 gives "map", index 2
            // "compute", any other non-3/4 index "storageManager") and the class name for return
            // errors.
            if (index != 1) {
                if (index != 2) {
                    if (index != 3 && index != 4) {
                        args[0] = "storageManager"
                    } else {
                        args[0] = "kotlin/reflect/jvm/internal/impl/storage/LockBasedStorageManager\$MapBasedMemoizedFunction"
                    }
                } else {
                    args[0] = "compute"
                }
            } else {
                args[0] = "map"
            }
            // Example: index 3 yields "@NotNull method
            // kotlin/reflect/.../LockBasedStorageManager$MapBasedMemoizedFunction.recursionDetected
            // must not return null".
            if (index != 3) {
                if (index != 4) {
                    args[1] = "kotlin/reflect/jvm/internal/impl/storage/LockBasedStorageManager\$MapBasedMemoizedFunction"
                } else {
                    args[1] = "raceCondition"
                }
            } else {
                args[1] = "recursionDetected"
            }
            // Only the argument format has a third placeholder, which names the constructor.
            if (index != 3 && index != 4) {
                args[2] = "<init>"
            }
            val message = String.format(format, *args)
            throw if (index != 3 && index != 4) IllegalArgumentException(message) else IllegalStateException(message)
        }
    }


// kind 5: copy of Compose UI's DragAndDropManager drop-target traversal (first interested node containing the drop position)
            5 -> {
                // Stops the traversal at the first interested node that contains the drop position.
                val node = p as TraversableNode
                // The node is cast to DragAndDropNode for the checks, but the uncast
                // TraversableNode is what gets stored as the match.
                val target = node as DragAndDropNode
                val action: TraversalAction
                val manager = (Nodes.requireOwner(host as DragAndDropNode) as ComposeOwnerView).dragAndDropManager
                        as DragAndDropManagerImpl
                // Both must hold: the manager lists the node as interested and the node contains
                // the drop event's position; the match is written into the ValueRef for the caller
                // to read, and CancelTraversal means only the first match is ever recorded.
                if (manager.interestedNodes.contains(target)
                    && UiFunctions.containsPosition(target, SharedFunctions.positionOf(context as DropEvent))
                ) {
                    (owner as ValueRef).element = node
                    action = TraversalAction.CancelTraversal
                } else {
                    action = TraversalAction.ContinueTraversal
                }
                action
            }

// kind 8 and inconsistentKeyError, raceConditionError, unableToRemoveError: copy of kotlin-reflect LockBasedStorageManager.MapBasedMemoizedFunction.invoke and its error builders
            8 -> {
                // Memoized compute guarded by the storage manager's lock, with recursion and race detection.
                val storageManager = owner as StorageManager
                // Map entries take several states: absent, the COMPUTING marker while a compute
                // runs, RECURSION_WAS_DETECTED, nullValue for a computed null, WrappedThrowable
                // for a failed compute, or the value itself.
                val lock = storageManager.lock
                @Suppress("UNCHECKED_CAST")
                val map = host as ConcurrentHashMap<Any?, Any?>
                var value = map[p]
                val nullValue = ValueWrapping.nullValue
                val computing = ComputationState.COMPUTING
                // Fast path: an entry that exists and is not COMPUTING is returned without taking
                // the lock.
                if (value == null || value === computing) {
                    lock.lock()
                    try {
                        // Re-read under the lock, since another thread may have started or
                        // finished the compute between the first read and acquiring the lock.
                        var current = map[p]
                        val recursion = ComputationState.RECURSION_WAS_DETECTED
                        // COMPUTING under the lock goes to onRecursion; its value is returned
                        // unless the result asks to fall through, which turns the state into
                        // RECURSION_WAS_DETECTED and consults onRecursion again below.
                        if (current === computing) {
                            val result = storageManager.onRecursion(p, "")
                                ?: run {
                                    throwNotNullError(3)
                                    throw NullPointerException()
                                }
                            if (!result.fallThrough) {
                                return result.value
                            }
                            current = recursion
                        }
                        if (current === recursion) {
                            val result = storageManager.onRecursion(p, "")
                                ?: run {
                                    throwNotNullError(3)
                                    throw NullPointerException()
                                }
                            if (!result.fallThrough) {
                                return result.value
                            }
                        }
                        // Any other entry is a finished result; nullValue maps back to null.
                        if (current != null) {
                            ValueWrapping.unwrap(current)
                            return if (current === nullValue) null else current
                        }
                        var raceError: AssertionError? = null
                        try {
                            // The marker goes in before the compute function runs so a reentry for
                            // the same key sees it; a null result is stored as nullValue because
                            // ConcurrentHashMap rejects null values.
                            map.put(p, computing)
                            @Suppress("UNCHECKED_CAST")
                            value = (context as Function1<Any?, Any?>).invoke(p)
                            val old = map.put(p, value ?: nullValue)
                            // put returns the previous entry; anything but COMPUTING means another
                            // writer replaced the marker during the compute.
                            if (old !== computing) {
                                raceError = raceConditionError(p, old)
                                throw raceError
                            }
                        } catch (error: Throwable) {
                            // On cancellation the marker is removed so a later call recomputes,
                            // and finding something other than COMPUTING there is reported as an
                            // inconsistent key.
                            if (ExceptionChecks.isCancellation(error)) {
                                val removed = try {
                                    map.remove(p)
                                } catch (removeError: Throwable) {
                                    throw unableToRemoveError(p, removeError)
                                }
                                if (removed !== computing) {
                                    throw inconsistentKeyError(p, removed)
                                }
                                throw error as RuntimeException
                            }
                            // Other compute failures are cached as WrappedThrowable, so later
                            // lookups of the key meet the stored failure instead of recomputing.
                            if (error !== raceError) {
                                val old = map.put(p, WrappedThrowable(error))
                                if (old !== computing) {
                                    throw raceConditionError(p, old)
                                }
                                throw error
                            }
                            // The race error itself is not cached: the entry is dropped before
                            // rethrowing.
                            try {
                                map.remove(p)
                            } catch (removeError: Throwable) {
                                throw unableToRemoveError(p, removeError)
                            }
                            throw error
                        }
                        return value
                    } finally {
                        // Runs on every return and throw above, including the early onRecursion
                        // returns.
                        lock.unlock()
                    }
                }
                // Lock-free path: the cached entry is passed to unwrap, and nullValue maps to
                // null.
                ValueWrapping.unwrap(value)
                if (value === nullValue) {
                    value = null
                }
                value
            }
    /**
     * Each error builder returns an AssertionError naming the key and the storage manager, passed
     * through StorageManager.prepareError before the caller throws it.
     */
    fun inconsistentKeyError(key: Any?, value: Any?): AssertionError {
        return AssertionError("Inconsistent key detected. ${ComputationState.COMPUTING} is expected, was: $value, most probably race condition detected on input $key under ${owner as StorageManager}").apply {
            StorageManager.prepareError(this)
        }
    }

    fun raceConditionError(key: Any?, oldValue: Any?): AssertionError {
        return AssertionError("Race condition detected on input $key. Old value is $oldValue under ${owner as StorageManager}").apply {
            StorageManager.prepareError(this)
        }
    }

    /**
     * Keeps the exception thrown by map.remove as the cause.
     */
    fun unableToRemoveError(key: Any?, cause: Throwable): AssertionError {
        return AssertionError("Unable to remove $key under ${owner as StorageManager}", cause).apply {
            StorageManager.prepareError(this)
        }
    }

// kind 18: copy of Coil 3's ViewSizeResolver pre-draw wait, its cancellation handler (removePreDrawListener: the view's current
// observer when the one the listener went on is no longer alive); PreDrawHolder is the resolver (its view), PreDrawCallback its listener
            18 -> removePreDrawListener(p)
    /**
     * Receives the cancellation's Throwable, which may be null and is not otherwise used.
     */
    private fun removePreDrawListener(p: Any?): Any? {
        val throwable = p as Throwable?
        val holder = owner as PreDrawHolder
        val observer = host as ViewTreeObserver
        val listener = context as PreDrawCallback
        // An observer that is no longer alive cannot be used, so the listener is removed through
        // the view's current ViewTreeObserver instead.
        if (observer.isAlive) {
            observer.removeOnPreDrawListener(listener)
        } else {
            holder.view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
        return Unit
    }
