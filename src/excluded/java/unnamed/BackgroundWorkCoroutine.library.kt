// Library-copy roles of unnamed.BackgroundWorkCoroutine, set aside from it; not built.
// Libraries: WorkManager (constraint tracking log), OkHttp (DiskLruCache cleanup task), Coil (view target request clearing).
package unnamed


// imports used only by the roles below
import java.io.IOException

// variant 5: copy of androidx.work.impl.workers.ConstraintTrackingWorker's onConstraintsStateChanged log (Logger.get().debug(TAG, "Constraints changed for ..."))
            5 -> {
                val tag = x02.a
                bp6.e().a(tag, "Constraints changed for $target")
                return Unit
            }

// variant 7: copy of okhttp3.internal.cache.DiskLruCache cleanupTask (trimToSize, journal rebuild after 2000 redundant ops, blackhole writer on failure)
            7 -> {
                val diskCache = target as DiskCache
                synchronized(diskCache.lock) {
                    // Nothing is done before initialisation or after close. The check is made
                    // while holding the lock.
                    if (!diskCache.initialized || diskCache.closed) {
                        return Unit
                    }
                    try {
                        // A failed trim is recorded, and the rebuild check still runs.
                        diskCache.trim()
                    } catch (e: IOException) {
                        diskCache.trimFailed = true
                    }
                    try {
                        // A rebuild runs once 2000 or more operations have accumulated.
                        if (diskCache.operationCount >= 2000) {
                            diskCache.rebuild()
                        }
                    } catch (e: IOException) {
                        diskCache.rebuildFailed = true
                        val sink = xw0()
                        diskCache.writer = tg9(sink)
                    }
                }
                return Unit
            }

// variant 16 (the else branch): copy of Coil 3's ViewTargetRequestManager.dispose / setRequest(null): the current
// ViewTargetRequestDelegate's job is cancelled, its target and itself are removed as lifecycle observers, and the
// current request is cleared (creator: ViewTargetRequestDelegate.java, itself a Coil copy, out of the cluster)
            else -> {
                val binding = target as LifecycleBinding
                val observer = binding.observer
                if (observer != null) {
                    val lifecycle = observer.lifecycle
                    // The job is cancelled before the observers are removed.
                    observer.job.cancel(null)
                    val extraObserver = observer.extraObserver
                    if (extraObserver != null && lifecycle != null) {
                        lifecycle.removeObserver(extraObserver)
                    }
                    if (lifecycle != null) {
                        lifecycle.removeObserver(observer)
                    }
                }
                // This is cleared even when no observer was set, so a repeat call does nothing.
                binding.observer = null
                return Unit
            }
