// Library-copy roles of unnamed.TaggedHolder2, set aside from it; not built.
// Libraries: OkHttp, androidx.fragment, Tink, Volley, kotlin-reflect, Optimizely SDK, androidx.browser, media3 DASH, Google Mobile Ads SDK, AppCompat.
package unnamed

import android.content.ComponentName
import android.os.Bundle
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.util.Pair
import java.io.InterruptedIOException
import java.util.ArrayDeque
import java.util.Collections
import java.util.TimeZone
import java.util.concurrent.ExecutorService
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Each role below chooses its meaning for the slots by `kind`, which the constructors and branches
 * set. The same four slots, `first` to `fourth`, hold different types for each role, so every read
 * casts to what that role stored. Reading a slot as another role's type fails the cast at run
 * time.
 */
class TaggedHolder2LibraryCopies {
    companion object {
    }

    // kind 7: copy of okhttp3.Dispatcher (ready/running call deques, executorService, findExistingCall, promoteAndExecute / finished)
            7 -> {
                // Dispatcher slots: `fourth` is the ready queue of async calls waiting for
                // capacity, `first` holds the running async calls and `second` the running
                // synchronous calls. `third` stays null until executorService builds the pool.
                this.fourth = ArrayDeque<AsyncCall>()
                this.first = ArrayDeque<AsyncCall>()
                this.second = ArrayDeque<RealCall>()
            }
    /**
     * Synchronized so that two threads reaching the null check together cannot each create a pool.
     * The first caller builds it, and every later call returns that same instance.
     */
    @Synchronized
    fun executorService(): ExecutorService {
        var executor = this.third as ThreadPoolExecutor?
        if (executor == null) {
            val unit = TimeUnit.SECONDS
            val queue = SynchronousQueue<Runnable>()
            val name = HttpUtil.clientName + " Dispatcher"
            val threadFactory = NamedThreadFactory(name, false)
            // With zero core threads, no upper limit and a SynchronousQueue, each submitted call
            // goes straight to a thread. An idle thread younger than 60 seconds is reused,
            // otherwise a new one starts. Concurrency is capped by the per-host and total limits
            // in finishAndPromote, not by the pool.
            executor = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, unit, queue, threadFactory)
            this.third = executor
        }
        return executor
    }
    /**
     * Searches the running async calls before the ready ones and returns the first whose request
     * host equals `host`, or null. finishAndPromote uses a match only to share its per-host
     * counter. The method takes no lock, so it depends on the caller holding the dispatcher lock,
     * as finishAndPromote does.
     */
    fun findExistingCall(host: String?): AsyncCall? {
        for (call in this.first as ArrayDeque<AsyncCall>) {
            if (call.call.originalRequest.url.host == host) {
                return call
            }
        }
        for (call in this.fourth as ArrayDeque<AsyncCall>) {
            if (call.call.originalRequest.url.host == host) {
                return call
            }
        }
        return null
    }
        // Bits of mask clear the matching optional argument: 1 = enqueued, 2 = finishedSync, 4 = finishedAsync.
        @JvmStatic
        fun finishAndPromote(
            dispatcher: TaggedHolder2,
            enqueued: AsyncCall?,
            finishedSync: RealCall?,
            finishedAsync: AsyncCall?,
            mask: Int,
        ) {
            // One pass does three jobs in order: it retires a finished call, queues a new one,
            // then promotes ready calls into free slots. Passing all three as null just runs the
            // promotion. Example: mask 5 clears `enqueued` and `finishedAsync`, so only
            // `finishedSync` is retired.
            val newCall = if ((mask and 1) != 0) null else enqueued
            val syncCall = if ((mask and 2) != 0) null else finishedSync
            val asyncCall = if ((mask and 4) != 0) null else finishedAsync
            val utc: TimeZone = HttpUtil.UTC
            // Shutdown is read once, before the dispatcher lock is taken, and that value decides
            // below whether ready calls run or are failed.
            val shutdown = dispatcher.executorService().isShutdown
            val holder = synchronized(dispatcher) {
                val readyCalls = dispatcher.fourth as ArrayDeque<AsyncCall>
                val runningAsync = dispatcher.first as ArrayDeque<AsyncCall>
                val runningSync = dispatcher.second as ArrayDeque<RealCall>
                // A finished call that is not in its running deque throws, so each call must be
                // reported finished exactly once. The synchronous and async cases are checked
                // independently.
                if (syncCall != null && !runningSync.remove(syncCall)) {
                    throw IllegalStateException("Call wasn't in-flight!")
                }
                if (asyncCall != null) {
                    // The per-host counter drops as soon as an async call finishes, which frees a
                    // slot for that host in the promotion below.
                    asyncCall.callsPerHost.decrementAndGet()
                    if (!runningAsync.remove(asyncCall)) {
                        throw IllegalStateException("Call wasn't in-flight!")
                    }
                }
                if (newCall != null) {
                    readyCalls.add(newCall)
                    // Links the new call to the counter of another call to the same host, so the
                    // per-host limit counts them together. The new call is already in the ready
                    // deque, so if nothing else matches, the search returns the call itself and
                    // its own counter stays.
                    val existing = dispatcher.findExistingCall(newCall.call.originalRequest.url.host)
                    if (existing != null) {
                        newCall.callsPerHost = existing.callsPerHost
                    }
                }
                if ((syncCall != null || asyncCall != null) && (shutdown || runningAsync.isEmpty())) {
                    runningSync.isEmpty()
                }
                // This runs inside the lock. Calls chosen here are only collected; they are
                // started or failed after the lock is released.
                if (!shutdown) {
                    val executable = ArrayList<AsyncCall>()
                    val iterator = readyCalls.iterator()
                    while (iterator.hasNext()) {
                        val candidate = iterator.next()
                        // At most 64 async calls run at once. Reaching that number stops the scan
                        // and leaves the rest waiting in queue order.
                        if (runningAsync.size >= 64) {
                            break
                        }
                        // A call whose host already has 5 running stays queued, but calls to other
                        // hosts behind it can still start. Example: host A has 5 running and host
                        // B has 2. A ready A call waits, while the next B call moves to running
                        // and raises B's count to 3.
                        if (candidate.callsPerHost.get() < 5) {
                            iterator.remove()
                            candidate.callsPerHost.incrementAndGet()
                            executable.add(candidate)
                            runningAsync.add(candidate)
                        }
                    }
                    ListHolder(executable)
                } else {
                    // After shutdown every ready call leaves the queue and is failed below instead
                    // of being run.
                    val cancelled = readyCalls.toList()
                    readyCalls.clear()
                    ListHolder(cancelled)
                }
            }
            // From here the lock is released, so failure callbacks and executor submissions run
            // without holding the dispatcher.
            val calls = holder.items as List<AsyncCall>
            val size = calls.size
            for (index in 0 until size) {
                val call = calls[index]
                // On a shut-down dispatcher each call is finished with an InterruptedIOException,
                // and its callback's onFailure receives the same exception.
                if (shutdown) {
                    val e = InterruptedIOException("executor rejected")
                    e.initCause(null)
                    val realCall = call.call
                    realCall.finishWithError(e)
                    call.responseCallback.onFailure(realCall, e)
                } else {
                    val executor = dispatcher.executorService()
                    val realCall = call.call
                    var success = false
                    try {
                        // execute can refuse a call with RejectedExecutionException, for example
                        // once the pool is shut down. The call then fails the same way as above,
                        // with the rejection as the cause.
                        executor.execute(call)
                        success = true
                    } catch (e: RejectedExecutionException) {
                        val rejected = InterruptedIOException("executor rejected")
                        rejected.initCause(e)
                        val failedCall = call.call
                        failedCall.finishWithError(rejected)
                        call.responseCallback.onFailure(failedCall, rejected)
                    } finally {
                        // A call that never started still holds a running slot and a per-host
                        // count. Mask 3 keeps only `finishedAsync`, so the recursive call on its
                        // client's dispatcher removes the call, lowers its host counter and
                        // promotes the next ready calls.
                        if (!success) {
                            finishAndPromote(realCall.client.dispatcher, null, null, call, 3)
                        }
                    }
                }
            }
        }

    // kind 9: copy of androidx.fragment.app.FragmentStore (added list, active map, saved state; makeActive, makeInactive, addFragment, findActiveFragment, findFragmentByWho, active and added lists)
            9 -> {
                // Fragment store slots: `third` holds the added fragments in add order and
                // `fourth` the active holders keyed by the fragment's `who`. `first` holds saved
                // state bundles by key. `second`, which getFit reads for retained fragments, is
                // not set in this branch.
                this.third = ArrayList<Any?>()
                this.fourth = HashMap<Any?, Any?>()
                this.first = HashMap<Any?, Any?>()
            }
    /**
     * Takes a holder out of the active set. A retained fragment is first dropped from the retained
     * model, then its key is set to null rather than removed, so activeFragments later reports a
     * null entry for it. If a different holder is registered under the same `who`, the map is left
     * unchanged.
     */
    fun getFit(holder: FragmentStateHolder) {
        val active = this.fourth as HashMap<String?, FragmentStateHolder?>
        val fragment = holder.fragment
        if (fragment.retainInstance) {
            (this.second as RetainedFragmentsModel).removeRetained(fragment)
        }
        // The `&&` chain writes only when the registered holder is this one. It logs only when the
        // put replaced a non-null value and verbose logging, level 2, is enabled.
        if (active.get(fragment.who) === holder && active.put(fragment.who, null) != null && FragmentLogging.isLoggable(2)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment)
        }
    }
    /**
     * A null `state` removes the key. Either way the method returns the bundle previously stored
     * under `key`, or null when there was none.
     */
    fun putSavedState(key: String?, state: Bundle?): Bundle? {
        val saved = this.first as HashMap<String?, Bundle?>
        if (state != null) {
            return saved.put(key, state)
        }
        return saved.remove(key)
    }
    /**
     * Duplicates are detected with `contains`, which uses equals, and are handed to
     * Errors.failWithValue with the message instead of being added. Only the add itself is
     * synchronized, on the list, which is the same monitor addedFragments copies under.
     */
    fun addFragment(fragment: HostedFragment) {
        val added = this.third as ArrayList<HostedFragment>
        if (!added.contains(fragment)) {
            synchronized(added) {
                added.add(fragment)
            }
            // The `added` flag is set only after the fragment is in the list.
            fragment.added = true
            return
        }
        Errors.failWithValue(fragment, "Fragment already added: ")
    }
    /**
     * Returns null both when `who` was never active and when getFit left a null under it.
     */
    fun findActiveFragment(who: String?): HostedFragment? {
        val holder = (this.fourth as HashMap<String?, FragmentStateHolder?>).get(who)
        if (holder != null) {
            return holder.fragment
        }
        return null
    }
    /**
     * Searches the active holders depth-first. A fragment whose `who` matches is returned;
     * otherwise its child manager's store is searched recursively before moving on. The order
     * follows HashMap iteration, so if two nested fragments share a `who`, which one is found is
     * not fixed.
     */
    fun findFragmentByWho(who: String): HostedFragment? {
        for (holder in (this.fourth as HashMap<String?, FragmentStateHolder?>).values) {
            if (holder != null) {
                var fragment: HostedFragment? = holder.fragment
                if (who != holder.fragment.who) {
                    fragment = holder.fragment.childManager.store.findFragmentByWho(who)
                }
                if (fragment != null) {
                    return fragment
                }
            }
        }
        return null
    }
    /**
     * Skips the null entries that getFit leaves, whereas activeFragments keeps a null for each.
     * The two lists can therefore differ in size.
     */
    fun activeStateHolders(): ArrayList<FragmentStateHolder> {
        val result = ArrayList<FragmentStateHolder>()
        for (holder in (this.fourth as HashMap<String?, FragmentStateHolder?>).values) {
            if (holder != null) {
                result.add(holder)
            }
        }
        return result
    }

    fun activeFragments(): ArrayList<HostedFragment?> {
        val result = ArrayList<HostedFragment?>()
        for (holder in (this.fourth as HashMap<String?, FragmentStateHolder?>).values) {
            if (holder != null) {
                result.add(holder.fragment)
                continue
            }
            result.add(null)
        }
        return result
    }
    /**
     * An empty list returns the shared immutable empty list. Otherwise a copy is taken under the
     * list's lock, so callers may iterate it while fragments are added, and changes to the copy
     * never reach the store.
     */
    fun addedFragments(): List<*> {
        val added = this.third as ArrayList<Any?>
        if (added.isEmpty()) {
            return Collections.EMPTY_LIST
        }
        synchronized(added) {
            return ArrayList<Any?>(added)
        }
    }
    /**
     * An existing non-null holder for the same `who` wins and the new one is ignored. A key that
     * getFit set to null counts as free and is overwritten.
     */
    fun makeActive(holder: FragmentStateHolder) {
        val fragment = holder.fragment
        val who = fragment.who
        val active = this.fourth as HashMap<String?, FragmentStateHolder?>
        if (active.get(who) != null) {
            return
        }
        active.put(fragment.who, holder)
        if (FragmentLogging.isLoggable(2)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment)
        }
    }

    // kind 26: copy of com.google.crypto.tink.mac.HmacParameters.Builder (setKeySizeBytes, setTagSizeBytes, build with size and hash checks)
            // Builder state for HmacParams: `third` key size and `fourth` tag size (set by setMode
            // and setTagSize), `first` hash type, `second` the variant, which defaults here.
            26 -> {
                this.third = null
                this.fourth = null
                this.first = null
                this.second = HmacVariant.DEFAULT
            }
    /**
     * Stores the key size without checking it. The 16-byte minimum is enforced only in build, so a
     * bad value surfaces at build time.
     */
    fun setMode(keySize: Int) {
        this.third = keySize
    }
    fun setTagSize(tagSize: Int) {
        this.fourth = tagSize
    }
    /**
     * Checks run in a fixed order. Key size, tag size and hash type must all be set; then key size
     * must be at least 16, tag size at least 10, and tag size at most the hash's limit. Example:
     * SHA256 with a 16-byte key accepts tag 32, but tag 33 throws, and so does tag 8 for being
     * under the 10-byte minimum.
     */
    fun build(): HmacParams? {
        val keySize = this.third as Int?
        if (keySize != null) {
            if ((this.fourth as Int?) != null) {
                if ((this.first as HmacHashType?) != null) {
                    if (keySize < 16) {
                        throw InvalidAlgorithmParameterException(
                            String.format("Invalid key size in bytes %d; must be at least 16 bytes", this.third as Int?)
                        )
                    }
                    val tagSize = this.fourth as Int
                    val hashType = this.first as HmacHashType
                    if (tagSize < 10) {
                        throw GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSize))
                    }
                    // Each upper limit is that hash's output size in bytes, so the tag can never
                    // exceed the full HMAC output.
                    if (hashType === HmacHashType.SHA1) {
                        if (tagSize > 20) {
                            throw GeneralSecurityException(
                                String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", tagSize)
                            )
                        }
                    } else if (hashType === HmacHashType.SHA224) {
                        if (tagSize > 28) {
                            throw GeneralSecurityException(
                                String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", tagSize)
                            )
                        }
                    } else if (hashType === HmacHashType.SHA256) {
                        if (tagSize > 32) {
                            throw GeneralSecurityException(
                                String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", tagSize)
                            )
                        }
                    } else if (hashType === HmacHashType.SHA384) {
                        if (tagSize > 48) {
                            throw GeneralSecurityException(
                                String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", tagSize)
                            )
                        }
                    } else {
                        // Any hash type other than the five handled here goes to Errors.fail, and
                        // build returns null if that call returns.
                        if (hashType !== HmacHashType.SHA512) {
                            Errors.fail("unknown hash type; must be SHA256, SHA384 or SHA512")
                            return null
                        }
                        if (tagSize > 64) {
                            throw GeneralSecurityException(
                                String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", tagSize)
                            )
                        }
                    }
                    // The slots are read back in key size, tag size, variant, hash type order,
                    // which does not follow the slot numbering.
                    return HmacParams(this.third as Int?, this.fourth as Int?, this.second as HmacVariant?, this.first as HmacHashType?)
                }
                Errors.fail("hash type is not set")
                return null
            }
            Errors.fail("tag size is not set")
            return null
        }
        // Missing fields are reported in the order key size, tag size, hash type, so only the
        // first missing one is named.
        Errors.fail("key size is not set")
        return null
    }

    // kind 20: copy of com.android.volley.CacheDispatcher.WaitingRequestManager (maybeAddToWaitingRequests, onNoUsableResponseReceived)
    constructor(cacheThread: CacheDispatcherThread?, queue: PriorityBlockingQueue<*>?, delivery: ResponseDelivery?) {
        // `third` maps each cache key to its waiting requests, and `first` is the network queue
        // that promoted requests go to. `fourth` is the cache thread, which is stopped on
        // interruption, and `second` is the delivery.
        this.kind = 20
        this.third = HashMap<Any?, Any?>()
        this.second = delivery
        this.fourth = cacheThread
        this.first = queue
    }
    /**
     * Called when the in-flight request for a key gave no usable response. The first waiting
     * request is promoted to the network, and the rest stay parked under the key, which therefore
     * stays marked in flight. Example: A is in flight with B and C waiting. B is queued and [C] is
     * put back; when B also fails, C is queued and [] is put back; a third call drops the key.
     */
    @Synchronized
    fun onNoUsableResponse(request: QueuedRequest) {
        val waiting = this.third as HashMap<String?, MutableList<QueuedRequest>?>
        val key = request.cacheKey()
        val list = waiting.remove(key)
        if (list != null && !list.isEmpty()) {
            if (RequestLog.enabled) {
                RequestLog.debug("%d waiting requests for cacheKey=%s; resend to network", list.size, key)
            }
            val next = list.removeAt(0)
            (this.third as HashMap<String?, MutableList<QueuedRequest>?>).put(key, list)
            // The promoted request gets this object as its completion listener under its own lock,
            // so its outcome drives the next call here for the same key.
            synchronized(next.lock) {
                next.completeListener = this
            }
            try {
                (this.first as PriorityBlockingQueue<QueuedRequest>).put(next)
                return
            } catch (e: InterruptedException) {
                // On interruption the thread's interrupt flag is restored, and the cache thread is
                // flagged to quit and interrupted. The promoted request is not put back in the
                // waiting list.
                RequestLog.error("Couldn't add request to queue. %s", e.toString())
                Thread.currentThread().interrupt()
                val cacheThread = this.fourth as CacheDispatcherThread
                cacheThread.quit = true
                cacheThread.interrupt()
                return
            }
        }
    }
    /**
     * Returns true when a request with the same cache key is already in flight; this one is parked
     * in that key's list and must not be sent. Otherwise the key is recorded with a null list to
     * mark it in flight, this object becomes the request's completion listener, and false tells
     * the caller to send it. Both paths lock `this`, as onNoUsableResponse does.
     */
    fun holdIfInFlight(request: QueuedRequest): Boolean {
        synchronized(this) {
            val waiting = this.third as HashMap<String?, MutableList<QueuedRequest>?>
            val key = request.cacheKey()
            val inFlight = waiting.containsKey(key)
            if (inFlight) {
                var list = waiting.get(key)
                // A null list means one request is in flight and none is waiting yet.
                if (list == null) {
                    list = ArrayList()
                }
                request.addMarker("waiting-for-response")
                list.add(request)
                (this.third as HashMap<String?, MutableList<QueuedRequest>?>).put(key, list)
                if (RequestLog.enabled) {
                    RequestLog.verbose("Request for cacheKey=%s is in flight, putting on hold.", key)
                }
                return true
            }
            waiting.put(key, null)
            synchronized(request.lock) {
                request.completeListener = this
            }
            if (RequestLog.enabled) {
                RequestLog.verbose("new request, sending to network %s", key)
            }
            return false
        }
    }

    // kind 11: copy of kotlin-reflect NotFoundClasses (memoized class and package lookups, getClass(classId, typeParametersCount))
    constructor(storage: MemoStorage, module: OwnerModule) {
        this.kind = 11
        this.third = storage
        this.fourth = module
        // Both lookups are created once here through `storage.memoize`, from LookupFactory with
        // selectors 0 and 1. withType goes through the one built with selector 1.
        this.first = storage.memoize(LookupFactory(this, 0))
        this.second = storage.memoize(LookupFactory(this, 1))
    }
    fun withType(key: ClassKey, typeArguments: List<*>): ClassHandle {
        // The key and type arguments travel together as one LookupRequest, and the lookup's result
        // is cast to ClassHandle.
        return (this.second as MemoizedLookup).invoke(LookupRequest(key, typeArguments)) as ClassHandle
    }

    // kind 0: copy of the Optimizely SDK DecisionNotification (type, userId, attributes, decisionInfo; toString)
    constructor(type: String?, userId: String?, attributes: Map<*, *>?, decisionInfo: HashMap<*, *>?) {
        this.kind = 0
        this.third = type
        this.fourth = userId
        // A null attributes map is replaced by an empty HashMap, so toString prints {} for it.
        // decisionInfo is kept as given and prints null when absent.
        this.first = attributes ?: HashMap<Any?, Any?>()
        this.second = decisionInfo
    }
            /**
             * Type and userId are wrapped in single quotes, so a null prints as 'null', while the
             * maps print through their own toString.
             */
            0 -> return "DecisionNotification{type='" + (this.third as String?) + "', userId='" + (this.fourth as String?) +
                "', attributes=" + (this.first as Map<*, *>?) + ", decisionInfo=" + (this.second as Map<*, *>?) + "}"

    // kind 5: copy of androidx.browser.customtabs.CustomTabsSession (postMessage under the session lock)
    constructor(service: TabsService?, callback: TabsCallback?, componentName: ComponentName?) {
        this.kind = 5
        // A fresh object serves only as the lock for postMessage.
        this.third = Any()
        this.fourth = service
        this.first = callback
        this.second = componentName
    }
    /**
     * Sends the message through the service with an empty extras bundle while holding the session
     * lock, so concurrent posts reach the service one at a time. A RemoteException ends the call
     * silently, and the caller gets no result either way.
     */
    fun postMessage(message: String?) {
        val extras = Bundle()
        synchronized(this.third!!) {
            try {
                val service = this.fourth as TabsServiceProxy
                val callback = this.first as TabsCallback
                service.postMessage(callback, message, extras)
            } catch (e: RemoteException) {
                return
            }
        }
    }

    // kind 6: copy of kotlin-reflect DeserializedClassDescriptor.EnumEntryClassDescriptors (enum entry protos by name, memoized entry descriptors)
    constructor(owner: DeserializedOwner) {
        this.kind = 6
        this.second = owner
        val iterable = owner.classProto.entries as Iterable<*>
        val capacity = MapCapacity.forSize(IterableSizes.sizeOrDefault(iterable, 10))
        // The initial capacity comes from the entry count through MapCapacity and is never set
        // below 16.
        val initialCapacity = if (capacity < 16) 16 else capacity
        val map = LinkedHashMap<Any?, Any?>(initialCapacity)
        for (item in iterable) {
            val entry = item as EntryProto
            // Entries are keyed by the name read from the owner's name table at each entry's name
            // index. LinkedHashMap keeps declaration order, and a later entry with the same name
            // replaces an earlier one.
            map.put(ProtoNames.entryName(owner.context.nameTable as StringTable, entry.nameIndex), item)
        }
        this.third = map
        val currentOwner = this.second as DeserializedOwner
        // The per-entry lookup is memoized through the owner's storage and may yield null. `first`
        // holds a lazily computed value from EntryNamesFactory on the same storage.
        this.fourth = (currentOwner.context.components as OwnerComponents).storage
            .memoizeNullable(EntryLookupFactory(this, currentOwner, 27))
        val storage = ((this.second as DeserializedOwner).context.components as OwnerComponents).storage
        val namesFactory = EntryNamesFactory(this, 8)
        this.first = LazyValue(storage, namesFactory)
    }

    // default kind: copy of androidx.media3.exoplayer.dash.BaseUrlExclusionList (selectBaseUrl weighted by priority, exclusion expiry); the default constructor branch stays in TaggedHolder2
    fun selectBaseUrl(urls: List<ServiceUrl>): ServiceUrl? {
        // `first` remembers the URL chosen for each group of top-priority candidates, keyed by
        // their (serviceLocation, weight) pairs. The same group therefore gets the same pick on
        // later calls instead of a new random draw.
        val taken = this.first as HashMap<Any?, ServiceUrl>
        val candidates = filterExcluded(urls)
        // If no candidate is left after exclusion this returns null; if one is left it returns
        // that one. Neither case touches the memo.
        if (candidates.size < 2) {
            return IterableUtils.firstOrDefault(candidates, null) as ServiceUrl?
        }
        // The scan below requires the sort to put the best-priority URLs first, with equal
        // priorities next to each other.
        Collections.sort(candidates, ServiceUrlComparator(2))
        val samePriority = ArrayList<Pair<Any?, Int>>()
        var index = 0
        val priority = candidates[0].priority
        var i1 = 0
        // Collects the leading run of URLs sharing the first candidate's priority. If exactly one
        // URL has that priority and another follows, that URL is returned at once. If every
        // candidate shares the priority, the loop ends with all of them in the group.
        while (i1 < candidates.size) {
            val url = candidates[i1]
            if (priority == url.priority) {
                samePriority.add(Pair(url.serviceLocation, Integer.valueOf(url.weight)))
                i1++
                continue
            }
            if (samePriority.size == 1) {
                return candidates[0]
            }
            break
        }
        // ArrayList and android.util.Pair compare by content, so a fresh list holding the same
        // pairs in the same order finds the earlier choice.
        val previous = taken.get(samePriority)
        if (previous == null) {
            val group = candidates.subList(0, samePriority.size)
            var totalWeight = 0
            for (i in 0 until group.size) {
                totalWeight += group[i].weight
            }
            // Random.nextInt needs a positive bound, so the group's weights must sum to more than
            // zero. Example: weights 1 and 3 give a total of 4. A draw of 0 stops at the first
            // URL, since 0 < 1; draws 1 to 3 pass it and stop at the second. The second URL is
            // therefore picked three times in four.
            val nextInt = (this.second as Random).nextInt(totalWeight)
            var accumulated = 0
            var chosen: ServiceUrl
            // Weighted pick among the URLs sharing the best priority.
            while (true) {
                if (index >= group.size) {
                    // This fallback applies when the draw never falls below the running sum; the
                    // group's last URL is then used.
                    chosen = IterableUtils.last(group) as ServiceUrl
                    break
                }
                chosen = group[index]
                accumulated += chosen.weight
                if (nextInt < accumulated) {
                    break
                }
                index++
            }
            taken.put(samePriority, chosen)
            return chosen
        }
        return previous
    }
    /**
     * Prunes both exclusion maps against the current elapsedRealtime, then keeps, in input order,
     * the URLs whose service location and priority are both not excluded. Expiry times must
     * therefore be on the elapsedRealtime clock.
     */
    fun filterExcluded(urls: List<ServiceUrl>): ArrayList<ServiceUrl> {
        val now = SystemClock.elapsedRealtime()
        val excludedLocations = this.third as HashMap<Any?, Long>
        // `third` maps service locations, and `fourth` maps priorities, to the time their
        // exclusion ends. Pruning before the check means a lapsed exclusion never hides a URL.
        removeExpiredEntries(now, excludedLocations)
        val excludedPriorities = this.fourth as HashMap<Any?, Long>
        removeExpiredEntries(now, excludedPriorities)
        val result = ArrayList<ServiceUrl>()
        for (i in 0 until urls.size) {
            val url = urls[i]
            if (!excludedLocations.containsKey(url.serviceLocation) && !excludedPriorities.containsKey(url.priority)) {
                result.add(url)
            }
        }
        return result
    }
        @JvmStatic
        fun removeExpiredEntries(now: Long, entries: HashMap<Any?, Long>) {
            val expiredKeys = ArrayList<Any?>()
            for (entry in entries.entries) {
                if (entry.value <= now) {
                    expiredKeys.add(entry.key)
                }
            }
            for (i in 0 until expiredKeys.size) {
                entries.remove(expiredKeys[i])
            }
        }
}


// decryptSegment / initialize / constructor: copy of Tink's AesGcmHkdfStreaming segment decrypter (initialize reads salt and nonce prefix, derives the AES key by HKDF; decryptSegment is AES-GCM per segment); interface SegmentDecrypter
    @Synchronized
    override fun decryptSegment(ciphertext: ByteBuffer, segmentNumber: Int, isLastSegment: Boolean, plaintext: ByteBuffer) {
        // Requires initialize to have set the nonce prefix in `first`, the key in `third` and the
        // cipher in `fourth`. The GCM parameters come from that prefix, the segment number and the
        // last-segment flag, so callers must pass the values the segment was written with. Mode 2
        // is Cipher.DECRYPT_MODE, and doFinal throws if the tag does not verify.
        val spec: GCMParameterSpec = StreamingParams.gcmSpec(this.first as ByteArray, segmentNumber, isLastSegment)
        (this.fourth as Cipher).init(2, this.third as SecretKeySpec, spec)
        (this.fourth as Cipher).doFinal(ciphertext, plaintext)
    }

    /**
     * Synchronized like decryptSegment, because both share the mutable key, prefix and Cipher
     * slots. It must run before any segment is decrypted.
     */
    @Synchronized
    override fun initialize(header: ByteBuffer, associatedData: ByteArray) {
        // The reads below consume one length byte, a salt of keySizeInBytes bytes and a 7-byte
        // nonce prefix: 1 + keySizeInBytes + 7 bytes, which is 24 with a 16-byte key. A buffer
        // whose remaining size differs from headerLength is rejected before anything is read.
        if (header.remaining() != (this.second as StreamingParams).headerLength()) {
            throw InvalidAlgorithmParameterException("Invalid header length")
        }
        // The first header byte must repeat the header length.
        if (header.get().toInt() != (this.second as StreamingParams).headerLength()) {
            throw GeneralSecurityException("Invalid ciphertext")
        }
        this.first = ByteArray(7)
        val salt = ByteArray((this.second as StreamingParams).keySizeInBytes)
        header.get(salt)
        header.get(this.first as ByteArray)
        val params = this.second as StreamingParams
        // HKDF derives keySizeInBytes bytes from the parameters' input key material, this header's
        // salt and the associated data, so a different salt gives a different AES key.
        val key = HkdfUtil.computeHkdf(params.hkdfAlgorithm, params.ikm, salt, associatedData, params.keySizeInBytes)
        this.third = SecretKeySpec(key, "AES")
        this.fourth = CryptoEngines.cipher.delegate.getInstance("AES/GCM/NoPadding") as Cipher
    }

    /**
     * Only the parameters are stored. The key, nonce prefix and cipher stay null until initialize
     * runs.
     */
    constructor(params: StreamingParams?) {
        this.kind = 2
        this.second = params
    }


// lookupClassData / constructor: copy of kotlin-reflect's ProtoBasedClassDataFinder (class protos by class id, with the name resolver, metadata version and source lookup); interface ClassDataLookup
    override fun lookupClassData(key: ClassKey): ClassDataBundle? {
        // Returns null for an unknown class key. Otherwise it bundles the shared name table and
        // version with the proto, and runs the source lookup on every call, so that result is not
        // cached here.
        val proto = (this.second as LinkedHashMap<Any?, ClassProto?>).get(key) ?: return null
        return ClassDataBundle(
            this.third as NameTable,
            proto,
            this.fourth as FormatVersion,
            (this.first as SourceLookup).invoke(key) as SourceInfo
        )
    }

    constructor(classList: ClassListProto, nameTable: NameTable?, version: FormatVersion, sourceLookup: SourceLookup?) {
        this.kind = 13
        // `third` is assigned before the map is built because each class key below is resolved
        // through that name table.
        this.third = nameTable
        this.fourth = version
        this.first = sourceLookup
        val iterable = classList.classes as Iterable<*>
        val capacity = MapCapacity.forSize(IterableSizes.sizeOrDefault(iterable, 10))
        val initialCapacity = if (capacity < 16) 16 else capacity
        val map = LinkedHashMap<Any?, Any?>(initialCapacity)
        for (item in iterable) {
            val proto = item as ClassProto
            // Keys come from each proto's name index in the name table. LinkedHashMap keeps list
            // order, and when two protos resolve to the same key, the later one is kept.
            map.put(ProtoNames.classKey(this.third as NameTable, proto.nameIndex), item)
        }
        this.second = map
    }


// writeJson: copy of the Google Mobile Ads SDK's network request JSON for its debug log (params, firstline uri and verb, headers, base64 body); interface JsonSerializable
    override fun writeJson(jsonWriter: JsonWriter) {
        // Writes a "params" object containing a "firstline" object with uri and verb, then the
        // attribute map's entries through JsonHelpers, then the body as Base64. The writer must
        // already be inside an open object when this is called.
        val uri: String? = this.third as String?
        val verb: String? = this.fourth as String?
        val attrs: Map<*, *>? = this.first as Map<*, *>?
        val body: ByteArray? = this.second as ByteArray?

        jsonWriter.name("params").beginObject()
        jsonWriter.name("firstline").beginObject()
        jsonWriter.name("uri").value(uri)
        jsonWriter.name("verb").value(verb)
        jsonWriter.endObject() // end firstline
        JsonHelpers.writeMap(jsonWriter, attrs)

        // A null body leaves the "body" name out entirely rather than writing null. Flag 0 selects
        // default Base64 encoding.
        if (body != null) {
            jsonWriter.name("body").value(Base64.encodeToString(body, 0))
        }
        jsonWriter.endObject() // end params
    }


// onActionItemClicked / onDestroyActionMode / onCreateActionMode / onPrepareActionMode / wrapActionMode / constructor: copy of AppCompat's SupportActionModeWrapper.CallbackWrapper (framework ActionMode.Callback behind AppCompat action modes, menu wrappers cached per menu); interface ActionModeCallback
    override fun onActionItemClicked(actionMode: CompatActionMode, menuItem: MenuItem): Boolean =
        (this.third as ActionMode.Callback).onActionItemClicked(
            this.wrapActionMode(actionMode),
            MenuItemWrapper(this.fourth as Context, menuItem as CompatMenuItem)
        )

    /**
     * Destroy passes the cached wrapper for the mode, the same object the callback saw in create
     * and prepare.
     */
    override fun onDestroyActionMode(actionMode: CompatActionMode) =
        (this.third as ActionMode.Callback).onDestroyActionMode(this.wrapActionMode(actionMode))

    /**
     * Menu wrappers are cached in `second` per menu, so create and prepare for the same menu give
     * the callback the same Menu wrapper. A new wrapper is made only the first time a menu is
     * seen. Item clicks, in contrast, get a new MenuItemWrapper on every call.
     */
    override fun onCreateActionMode(actionMode: CompatActionMode, menu: CompatMenu): Boolean {
        val callback = this.third as ActionMode.Callback
        val wrappedActionMode = this.wrapActionMode(actionMode)
        val menus = this.second as ArrayMapLite
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(this.fourth as Context, menu)
            menus.put(menu, wrappedMenu)
        }
        return callback.onCreateActionMode(wrappedActionMode, wrappedMenu)
    }

    override fun onPrepareActionMode(actionMode: CompatActionMode, menu: Menu): Boolean {
        val callback = this.third as ActionMode.Callback
        val wrappedActionMode = this.wrapActionMode(actionMode)
        val menus = this.second as ArrayMapLite
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            // The framework Menu argument is the cache key and is cast to CompatMenu only when a
            // wrapper has to be built.
            wrappedMenu = MenuWrapper(this.fourth as Context, menu as CompatMenu)
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(wrappedActionMode, wrappedMenu)
    }

    /**
     * Finds the wrapper by identity of the wrapped mode, not by equals, using a linear scan. A
     * mode seen for the first time gets a new wrapper that is appended, so later callbacks for
     * that mode reuse the same object.
     */
    fun wrapActionMode(actionMode: CompatActionMode): ActionModeWrapper {
        val wrappers = this.first as ArrayList<ActionModeWrapper?>
        val size = wrappers.size
        for (i in 0 until size) {
            val wrapper = wrappers[i]
            if (wrapper != null && wrapper.wrappedMode === actionMode) {
                return wrapper
            }
        }
        val wrapper = ActionModeWrapper(this.fourth as Context, actionMode)
        wrappers.add(wrapper)
        return wrapper
    }

    /**
     * `fourth` is the context every wrapper is built with and `third` the framework callback.
     * `first` holds the action mode wrappers and `second` the menu wrapper cache.
     */
    constructor(context: Context?, callback: ActionMode.Callback?) {
        this.kind = 16
        this.fourth = context
        this.third = callback
        this.first = ArrayList<Any?>()
        this.second = ArrayMapLite(0)
    }

// kind 17 (constructor branch): copy of androidx.transition's TransitionValuesMaps (view values, id values, item-id values and name values maps); nothing in the tree creates it
            17 -> {
                this.third = CompactMap(0)
                this.fourth = SparseArray<Any?>()
                this.first = KeyedList(null)
                this.second = CompactMap(0)
            }

// kind 4: copy of the Airship SDK's channel batch update manager (pending tag, attribute, subscription and live-update batches kept in a store, merged and uploaded per channel; nothing in the tree creates it)
    constructor(database: LocalDatabase?, api: ApiService?, state: SyncState) {
        // `third` is the uploader, `fourth` the sync state, and `first` the pending batch store
        // running on a background coroutine scope. `second` is the callback that invokeIfAllEmpty
        // runs. The state's listener is bound to this holder before `second` is assigned.
        this.kind = 4
        val uploader = BatchUploader(api)
        val scope = CoroutineScope(AppDispatchers.background)
        val store = PendingBatchStore(database, scope)
        this.third = uploader
        this.fourth = state
        this.first = store
        state.listener = ListenerBinding(8, null, this)
        this.second = DefaultAction(17)
    }

// collectResults (kind 4): the Airship batch manager's merge of the stored batches
    suspend fun collectResults(): MergedBatch {
        // Reads every stored batch through the store's worker and concatenates each list type in
        // batch order; extra items are left out of this result. A list type with no items becomes
        // null rather than an empty list.
        val store = this.first as PendingBatchStore
        val batches = store.worker.run(StoreReadTask(store, null, 1)) as List<PendingBatch>
        val primary = ArrayList<Any?>()
        val secondary = ArrayList<Any?>()
        val tertiary = ArrayList<Any?>()
        for (batch in batches) {
            val primaryItems = batch.primaryItems
            if (primaryItems != null) {
                primary.addAll(primaryItems as Collection<Any?>)
            }
            val secondaryItems = batch.secondaryItems
            if (secondaryItems != null) {
                secondary.addAll(secondaryItems as Collection<Any?>)
            }
            val tertiaryItems = batch.tertiaryItems
            if (tertiaryItems != null) {
                tertiary.addAll(tertiaryItems as Collection<Any?>)
            }
        }
        val mergedPrimary = if (primary.isEmpty()) null else primary
        val mergedSecondary = if (secondary.isEmpty()) null else secondary
        val mergedTertiary = if (!tertiary.isEmpty()) tertiary else null
        return MergedBatch(mergedPrimary, mergedSecondary, mergedTertiary)
    }

// uploadPending (kind 4): the Airship batch manager's upload of the merged batches
    suspend fun uploadPending(accountId: String): Boolean {
        // Builds one upload from all stored batches. Primary items are normalized, secondary items
        // are deduplicated by key and tertiary items by tag, while extra items are sent as
        // collected.
        val store = this.first as PendingBatchStore
        val batches = store.worker.run(StoreReadTask(store, null, 1)) as List<PendingBatch>
        var primary: MutableList<Any?> = ArrayList()
        var secondary: MutableList<Any?> = ArrayList()
        var tertiary: MutableList<Any?> = ArrayList()
        val extra = ArrayList<Any?>()
        for (batch in batches) {
            val primaryItems = batch.primaryItems
            if (primaryItems != null) {
                primary.addAll(primaryItems as Collection<Any?>)
            }
            val secondaryItems = batch.secondaryItems
            if (secondaryItems != null) {
                secondary.addAll(secondaryItems as Collection<Any?>)
            }
            val tertiaryItems = batch.tertiaryItems
            if (tertiaryItems != null) {
                tertiary.addAll(tertiaryItems as Collection<Any?>)
            }
            val extraItems = batch.extraItems
            if (extraItems != null) {
                extra.addAll(extraItems as Collection<Any?>)
            }
        }
        primary = (ListHelpers.normalize(primary) as Collection<Any?>).toMutableList()
        // Walk backwards so that the last occurrence of each key wins, then restore the order.
        val uniqueSecondary = ArrayList<KeyedItem>()
        val seenKeys = LinkedHashSet<Any?>()
        // Example: secondary [a1 (key a), b, a2 (key a)] reversed is [a2, b, a1]. a1 is dropped as
        // a repeat, giving [a2, b], which reverses back to [b, a2]. The kept item takes the
        // position of its last occurrence.
        for (item in (secondary as List<KeyedItem>).reversed()) {
            if (seenKeys.contains(item.key)) {
                continue
            }
            uniqueSecondary.add(item)
            seenKeys.add(item.key)
        }
        secondary = (uniqueSecondary.reversed() as Collection<Any?>).toMutableList()
        val uniqueTertiary = ArrayList<TaggedItem>()
        val seenTags = LinkedHashSet<Any?>()
        // Tertiary items go through the same last-wins pass, keyed by tag.
        for (item in (tertiary as List<TaggedItem>).reversed()) {
            if (seenTags.contains(item.tag)) {
                continue
            }
            seenTags.add(item.tag)
            uniqueTertiary.add(item)
        }
        tertiary = (uniqueTertiary.reversed() as Collection<Any?>).toMutableList()
        // With nothing to send, the batches read above go to the write task and true is returned
        // without calling the uploader.
        if (primary.isEmpty() && secondary.isEmpty() && tertiary.isEmpty() && extra.isEmpty()) {
            store.worker.run(StoreWriteTask(store, batches, null, 3))
            return true
        }
        val uploader = this.third as BatchUploader
        val result = uploader.upload(accountId, primary, secondary, tertiary, extra) as UploadResult
        // A result that neither succeeded nor was accepted returns false and leaves the batches in
        // place for a later attempt. An accepted result without success skips the update event but
        // still runs the write task. Only success emits a SyncUpdate with the merged lists and
        // notifies the state.
        if (!result.succeeded() && !result.accepted()) {
            return false
        }
        if (result.succeeded()) {
            val state = this.fourth as SyncState
            val merged = MergedBatch(primary, secondary, tertiary)
            (state.events as UpdateChannel).emit(SyncUpdate(accountId, merged))
            state.notifyChanged()
        }
        // Passes the same batch list read at the start, so batches saved after that read are not
        // part of it.
        store.worker.run(StoreWriteTask(store, batches, null, 3))
        return true
    }

// invokeIfAllEmpty (kind 4, companion): the Airship batch manager's save of a new batch
        // Bits of mask clear the matching list argument, in parameter order.
        @JvmStatic
        fun invokeIfAllEmpty(
            holder: TaggedHolder2,
            primary: List<*>?,
            secondary: List<*>?,
            tertiary: List<*>?,
            extra: List<*>?,
            mask: Int,
        ) {
            // Example: mask 12 clears `tertiary` and `extra`, so only the first two lists are
            // considered.
            val primaryItems = if ((mask and 1) != 0) null else primary
            val secondaryItems = if ((mask and 2) != 0) null else secondary
            val tertiaryItems = if ((mask and 4) != 0) null else tertiary
            val extraItems = if ((mask and 8) != 0) null else extra
            // When all four lists are null or empty, the callback in `second` runs at once on this
            // thread and nothing is saved. Otherwise a launched StoreSaveTask receives the batch
            // together with that same callback.
            if (primaryItems == null || primaryItems.isEmpty()) {
                if (secondaryItems == null || secondaryItems.isEmpty()) {
                    if (tertiaryItems == null || tertiaryItems.isEmpty()) {
                        if (extraItems == null || extraItems.isEmpty()) {
                            (holder.second as Function0<*>).invoke()
                            return
                        }
                    }
                }
            }
            val store = holder.first as PendingBatchStore
            val batch = PendingBatch(primaryItems, secondaryItems, tertiaryItems, extraItems)
            val callback = holder.second as Function0<*>
            store.worker.launch(StoreSaveTask(store, batch, callback, null, 0))
        }

// kind 24: copy of the Google Mobile Ads SDK's ad request snapshot source (config, sample source, executor; its cache-key flow, CacheKeyMapper outside the cluster, builds the snapshot; nothing in the app creates it)
    constructor(config: MetricsConfig?, source: SampleSource?, executor: Executor?) {
        // `third` is the config, `fourth` the sample source and `first` the executor;
        // buildSnapshot reads only the first two.
        this.kind = 24
        this.third = config
        this.fourth = source
        this.first = executor
    }

// buildSnapshot (kind 24): the Mobile Ads SDK's snapshot of device, label, sampling rate, flags and timing
    fun buildSnapshot(): MetricsSnapshot {
        // The sample is read once, so device, label and timing all come from the same sample. The
        // sampling rate is computed fresh on each call from the settings' config and is returned
        // alongside the settings' flags.
        val sample = (this.fourth as SampleSource).currentSample()
        val device = sample.device
        val label = sample.label
        val timing = sample.timing
        val config = this.third as MetricsConfig
        val settings = config.settings as MetricsSettings
        val rate = RateCalculator(settings.config).compute().value
        return MetricsSnapshot(device, label, rate, settings.flags, timing)
    }
