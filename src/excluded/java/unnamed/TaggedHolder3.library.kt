// Library-copy roles of unnamed.TaggedHolder3 (TaggedHolder3.kt), set aside from it (GUIDE section 4, "Merged classes"); not built.
// Libraries: Tink (AES-CMAC parameters builder), androidx.window (sidecar layout listener), Firebase Crashlytics (app quality sessions store).
package unnamed


// imports used only by the roles below
import android.app.Activity
import android.util.Log
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantLock

// kind 18 (constructor branch), setKeySize, setTagSize, build: copy of com.google.crypto.tink.mac.AesCmacParameters.Builder
            18 -> {
                this.primary = null
                this.secondary = null
                this.tertiary = CmacVariant.DEFAULT
            }
    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySize(size: Int) {
        // The size is in bytes, and the message reports bits: for example, 24 bytes gives "Invalid
        // key size 192".
        if (size != 16 && size != 32) {
            val message = String.format(
                "Invalid key size %d; only 128-bit and 256-bit AES keys are supported",
                Integer.valueOf(size * 8)
            )
            throw InvalidAlgorithmParameterException(message)
        }
        primary = size
    }

    @Throws(GeneralSecurityException::class)
    fun setTagSize(size: Int) {
        // Tag sizes from 10 to 16 inclusive are accepted.
        if (size < 10 || size > 16) {
            throw GeneralSecurityException("Invalid tag size for AesCmacParameters: $size")
        }
        secondary = size
    }

    fun build(): CmacParams? {
        val keySize = primary as Int?
        if (keySize != null) {
            if (secondary as Int? != null) {
                return CmacParams(keySize, secondary as Int, tertiary as CmacVariant?)
            }
            Errors.fail("tag size not set")
            return null
        }
        Errors.fail("key size not set")
        return null
    }


// kind 12 (constructor) and onLayoutChanged: copy of androidx.window.layout.SidecarWindowBackend.ExtensionListenerImpl.onWindowLayoutChanged (last layout per activity under a lock, then matching callbacks)
    constructor(e: LayoutTracker?) {
        this.kind = 12
        this.primary = e
        this.secondary = ReentrantLock()
        this.tertiary = WeakHashMap<Any, Any>()
    }

    @Suppress("UNCHECKED_CAST")
    fun onLayoutChanged(activity: Activity, info: LayoutInfo) {
        // The weak keys let an activity that is no longer referenced drop out of the map.
        val layouts = tertiary as WeakHashMap<Activity, LayoutInfo>
        val lock = secondary as ReentrantLock
        // The lock guards only the map; listeners are called after it is released, so a consumer
        // never runs while the lock is held.
        lock.lock()
        try {
            // An unchanged layout for the same activity returns early and notifies no one.
            if (info == layouts[activity]) {
                return
            }
            layouts.put(activity, info)
        } finally {
            lock.unlock()
        }
        val iterator = ((primary as LayoutTracker).registry as ListenerRegistry).listeners.iterator()
        while (iterator.hasNext()) {
            val listener = iterator.next() as ActivityListener
            if (listener.activity != activity) {
                continue
            }
            listener.lastInfo = info
            listener.consumer.accept(info)
        }
    }


// persistQualitySessionId: copy of com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsStore.persist (empty "aqs.<id>" marker file)
        @JvmStatic
        fun persistQualitySessionId(store : SessionFileStore, str : String?, str2 : String?) {
            // A missing session or quality id writes nothing.
            if (str == null) {
                return
            }
            if (str2 == null) {
                return
            }
            try {
                // The file has no content; its name "aqs." plus the id is what is stored.
                // createNewFile returns false if the file already exists, and that is not treated
                // as an error.
                store.sessionFile(str, "aqs.".plus(str2)).createNewFile()
            } catch (e : IOException) {
                // An I/O failure is logged and not rethrown.
                Log.w("FirebaseCrashlytics", "Failed to persist App Quality Sessions session id.", e)
            }
        }

// kind 17 (constructor), resolve, resolveWithScope and the CacheKeyResolver interface of the class header: copy of the Google Mobile Ads SDK cache-key lookup (play-services-ads, not served: its flag registry, GET_CACHE_KEY operation and listenable-future steps); nothing in the app builds kind 17
    /**
     * Kind 17 serves resolve and resolveWithScope, which read the client from primary and the
     * executor from secondary.
     */
    constructor(e : CacheKeyClient?, i : SerialExecutor?) {
        this.kind = 17
        this.tertiary = LookupState(12)
        this.primary = e
        this.secondary = i
    }
    override fun resolve(query: CacheQuery, listener: CacheListener): PendingResult {
        return resolveWithScope(query, listener, null)
    }

    fun resolveWithScope(query: CacheQuery, listener: CacheListener, scope: RequestScope?): PendingResult {
        val client = primary as CacheKeyClient
        val executor = secondary as Executor
        val request = CacheKeyRequest(client, scope, executor)
        val cached = request.cached as CacheKeyResult?
        val result: PendingResult
        if (cached == null) {
            val keyResult: PendingResult
            // With the lookup flag off, a fallback key is stored on the request and returned at
            // once, with no service call.
            if (!(Flags.cacheKeyLookup.get() as Boolean)) {
                val fallback = CacheKeyResult(null, request.fallbackKey())
                request.cached = fallback
                keyResult = FutureOps.immediate(fallback)
            } else {
                // With the flag on, scope must be non-null, or this throws a NullPointerException.
                val context = scope!!.context()
                val service = client.service as ServiceClient
                val tokenSource = context.tokenSource
                val runner = context.runner
                val operation = CacheOperation.GET_CACHE_KEY
                val task = runner.begin(tokenSource.token(), operation).then(AsyncSteps(context, service, 3)).submit()
                val callback = ContextActions(context, 25)
                val callbackExecutor = context.executor
                task.addListener(TaskListener(task, callback, 0), callbackExecutor)
                // A LookupException from the service is recovered through RequestSteps(request, 0)
                // instead of failing the result.
                keyResult = FutureOps.catching(
                    FutureOps.transform(ChainedFuture.from(task), RequestSteps(request, 1), executor),
                    LookupException::class.java,
                    RequestSteps(request, 0),
                    executor
                )
            }
            result = FutureOps.transform(keyResult, ResultMappers(21), executor)
        } else {
            // A result already cached on the request skips both the flag check and the lookup.
            result = FutureOps.immediate(cached)
        }
        // Any exception from the later async step is mapped by ResultMappers(20), so the returned
        // future does not fail with it.
        return FutureOps.catching(
            FutureOps.transformAsync(ChainedFuture.from(result), AsyncSteps(this, scope, 15), executor),
            Exception::class.java,
            ResultMappers(20),
            executor
        )
    }

// kind 2 (constructor) and toString ("ActionArguments { situation: ..., value: ..., metadata: ... }"): copy of com.urbanairship.actions.ActionArguments (Airship, not served); nothing in the app builds kind 2
    constructor(e : AdjustSimpleLifecycleCallbacks, l : ActionValue?, t : Bundle?) {
        this.kind = 2
        this.primary = e
        this.secondary = l
        this.tertiary = t
    }

    override fun toString(): String {
        // Only kind 2, the action arguments, has its own text form.
        if (this.kind.toInt() != 2) {
            return super.toString()
        }
        return "ActionArguments { situation: " + this.primary + ", value: " + this.secondary + ", metadata: " + this.tertiary + " }"
    }

// kind 1 (constructor): copy of com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsStore constructor (its file store, no session ids yet); its persist is above
    constructor(e : SessionFileStore?) {
        this.kind = 1
        this.secondary = null
        this.tertiary = null
        this.primary = e
    }
