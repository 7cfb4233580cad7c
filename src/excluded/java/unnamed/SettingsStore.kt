package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue

import com.google.android.gms.tasks.Task
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import java.io.IOException
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.locks.ReentrantLock
import kotlin.Result
import kotlinx.coroutines.CoroutineScope as bb2

/**
 * The three untyped slots mean different things depending on the constructor used. Each method
 * casts them to what its own constructor stored, so calling a method on an instance built another
 * way fails with a ClassCastException.
 */
class SettingsStore : ConnectionEmitter, KeyValueStore, Continuation2 {
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    /**
     * Variant 14 creates the three parallel lists that insertSorted expects; every other variant
     * stores a dh7 in primary.
     */
    constructor(variant: Byte) {
        when (variant.toInt()) {
            9 -> {
                primary = dh7()
            }
            14 -> {
                primary = ArrayList<Any?>()
                secondary = ArrayList<Any?>()
                tertiary = ArrayList<Any?>()
            }
            else -> {
                primary = dh7()
            }
        }
    }

    /**
     * JSON-backed store: primary holds the preferences, secondary receives decode errors, and
     * tertiary holds the Moshi adapter for type.
     */
    constructor(
        secondaryStore: PreferenceStorage,
        type: Type,
        moshi: Moshi,
        fileSource: FileSource
    ) {
        primary = secondaryStore
        secondary = fileSource
        tertiary = moshi.adapter<Any>(type)
    }

    constructor(primary: Any?, secondary: Any?) {
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * The lock created here guards the read-and-replace of tertiary in enqueue and
     * enqueueAndAwait.
     */
    constructor(source: bb2) {
        primary = source
        secondary = ReentrantLock()
    }

    constructor()

    /**
     * The returned task belongs to the o2c and is completed by SettingsStoreTask on the executor
     * held in tertiary.
     */
    override fun loadAsync(): Task<*> {
        val completable = o2c()
        (tertiary as ExecutorService).execute(SettingsStoreTask(this, completable, 25.toByte()))
        return completable.a
    }

    /**
     * A missing value is written as a null string, which SharedPreferences treats as removing the
     * key. apply() updates memory at once and writes to disk later.
     */
    override fun put(value: Any?, key: String) {
        val storage = primary as PreferenceStorage
        var parsed: OptionalValue = Converter2.toOptional(value)
        val adapter = tertiary as JsonAdapter<Any?>
        if (parsed !is MissingValue) {
            if (parsed !is StringValue) {
                Assertions.unreachable()
                return
            }
            val json: String = adapter.toJson(parsed.value)
            parsed = StringValue(json)
        }
        val storedValue: Any?
        if (parsed is MissingValue) {
            storedValue = null
        } else {
            if (parsed !is StringValue) {
                Assertions.unreachable()
                return
            }
            storedValue = parsed.value
        }
        storage.preferences().edit().putString(key, storedValue as String?).apply()
    }

    /**
     * The previous job is read and replaced under the lock, so two callers cannot both pick up the
     * same previous job.
     */
    fun enqueue(function: Function2<*, *, *>) {
        val lock = secondary as ReentrantLock
        lock.lock()
        try {
            val previous = ObjectHolder(0)
            previous.value = tertiary as h2?
            tertiary = UtilityHelpers.startCoroutineWithDefaults(primary as bb2, null, null, EventBatch2(previous, this, function, null, 0.toByte()), 3)
        } finally {
            lock.unlock()
        }
    }

    override fun getString(key: String): String? {
        return (primary as PreferenceStorage).getString(key)
    }

    /**
     * The lock is released before waiting, because a ReentrantLock is tied to a thread and the
     * coroutine may resume on another one.
     */
    suspend fun enqueueAndAwait(function: Function2<*, *, *>): Any? {
        val lock = secondary as ReentrantLock
        lock.lock()
        val deferred: gp5 = try {
            val previous = ObjectHolder(0)
            previous.value = tertiary as h2?
            val job = pu4.g(primary as bb2, null, EventBatch2(previous, this, function, null, 1.toByte()), 3)
            tertiary = job
            job
        } finally {
            lock.unlock()
        }
        // getOrThrow rethrows the failure held in the result.
        return (deferred.g() as Result<*>).getOrThrow()
    }

    fun getColorStateList(index: Int): ColorStateList? {
        val attr = secondary as TypedArray
        if (attr.hasValue(index)) {
            val id = attr.getResourceId(index, 0)
            // getResourceId returns 0 when the entry is not a resource reference, so inline values
            // use the TypedArray's own lookup.
            if (id != 0) {
                val compat = pd8.E(primary as Context, id)
                if (compat != null) {
                    return compat
                }
            }
        }
        return attr.getColorStateList(index)
    }

    /**
     * A resource reference is always resolved through atc.w; only inline values fall back to the
     * TypedArray.
     */
    fun getDrawable(index: Int): Drawable? {
        val attr = secondary as TypedArray
        if (attr.hasValue(index)) {
            val id = attr.getResourceId(index, 0)
            if (id != 0) {
                return atc.w(primary as Context, id)
            }
        }
        return attr.getDrawable(index)
    }

    /**
     * Decode failures are logged and then treated as missing, so a corrupt entry reads as null
     * instead of throwing.
     */
    override fun get(key: String): Any? {
        var decoded: OptionalValue = MissingValue.INSTANCE
        val logger = secondary as FileSource
        var parsed = Converter2.toOptional((primary as PreferenceStorage).getString(key))
        if (parsed !is MissingValue) {
            if (parsed !is StringValue) {
                Assertions.unreachable()
                return null
            }
            val json = parsed.value as String
            try {
                decoded = Converter2.toOptional((tertiary as JsonAdapter<Any?>).fromJson(json))
            } catch (e: IOException) {
                logger.error("Error decoding json string", e)
            } catch (e: DecodingException) {
                logger.error("Error decoding json string", e)
            }
            parsed = decoded
        }
        var value: Any? = null
        if (parsed !is MissingValue) {
            if (parsed !is StringValue) {
                Assertions.unreachable()
                return null
            }
            value = parsed.value
        }
        return value
    }

    /**
     * Only resource references are resolved, under the cache's lock; inline values give null.
     */
    fun getDrawableIfKnown(index: Int): Drawable? {
        val arr = secondary as TypedArray
        if (arr.hasValue(index)) {
            val resourceId = arr.getResourceId(index, 0)
            if (resourceId != 0) {
                val cache = v10.a()
                val ctx = primary as Context
                synchronized(cache) {
                    val drawable = cache.a.e(ctx, resourceId, true)
                    return drawable
                }
            }
        }
        return null
    }

    override fun accept(sink: Any?) {
        (sink as ResultSink).deliver(primary as ResultSource?, secondary as String?, tertiary as String?)
    }

    /**
     * The TypedValue is created once and reused across calls. A zero resource id or a restricted
     * context gives null.
     */
    fun getFont(
        index: Int,
        style: Int,
        typedValue: q20?
    ): Typeface? {
        val attr = secondary as TypedArray
        val id = attr.getResourceId(index, 0)
        if (id != 0) {
            var tmpValue = tertiary as TypedValue?
            if (tmpValue == null) {
                tmpValue = TypedValue()
                tertiary = tmpValue
            }
            val context = primary as Context
            if (!context.isRestricted) {
                return aw9.b(context, id, tmpValue, style, typedValue, true, false)
            }
        }
        return null
    }

    /**
     * Any earlier pending runnable runs now on the caller's thread before the new one is posted
     * ahead of all queued messages.
     */
    fun postAtFront(rc: RenderCallback) {
        val previous = tertiary as PendingRunnable?
        if (previous != null) {
            previous.run()
        }
        val pendingRc = PendingRunnable(primary as CallbackHost?, rc)
        tertiary = pendingRc
        val handler = secondary as Handler
        handler.postAtFrontOfQueue(pendingRc)
    }

    /**
     * The TypedArray must not be read after this call.
     */
    fun recycle() {
        (secondary as TypedArray).recycle()
    }

    /**
     * The three lists stay parallel and sorted ascending by primaryValue, then by secondaryValue.
     * An equal pair goes after existing ones. For example, inserting (1, 7) into (1, 5), (2, 0)
     * lands at index 1.
     */
    fun insertSorted(primaryValue: Double, secondaryValue: Double, label: String) {
        val latitudes = secondary as ArrayList<Double>
        val longitudes = tertiary as ArrayList<Double>
        val clusterIds = primary as ArrayList<String>
        var idx = 0
        while (idx < clusterIds.size) {
            val lat = longitudes[idx]
            val lng = latitudes[idx]
            if (primaryValue < lat || lat == primaryValue && secondaryValue < lng) {
                break
            }
            idx++
        }
        clusterIds.add(idx, label)
        longitudes.add(idx, primaryValue)
        latitudes.add(idx, secondaryValue)
    }

    /**
     * tertiary is cleared before the request is sent; the monitor keeps concurrent submits from
     * interleaving.
     */
    @Synchronized
    fun submit(request: ServiceRequest?, code: Int) {
        tertiary = null
        val resultCode = ResultCode(code)
        val callback = StoreCallback(this)
        val path = secondary as String?
        (primary as RemoteService).send(request, path, resultCode, callback)
    }

    companion object {
        @JvmField
        var instance: SettingsStore? = null

        @JvmStatic
        fun obtainStyledAttributes(
            context: Context,
            set: AttributeSet?,
            attrs: IntArray,
            defStyleAttr: Int
        ): SettingsStore {
            // Passes 0 for defStyleRes; the result holds a TypedArray that recycle must release.
            return SettingsStore(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }

        @JvmStatic
        fun getAppSetIdPreferences(context: Context): SharedPreferences {
            // Mode 0 is Context.MODE_PRIVATE.
            return context.getSharedPreferences("app_set_id_storage", 0)
        }

        @JvmStatic
        @Throws(rcg::class)
        fun updateLastUsedTime(context: Context) {
            val preferences = getAppSetIdPreferences(context)
            val currentTimeMillis = System.currentTimeMillis()
            // commit() writes synchronously and returns false on failure, which becomes an rcg
            // exception.
            if (!preferences.edit().putLong("app_set_id_last_used_time", currentTimeMillis).commit()) {
                val packageName = (context.packageName as String?).toString()
                Log.e(
                    "AppSet",
                    if (packageName.length != 0) {
                        "Failed to store app set ID last used time for App $packageName"
                    } else {
                        "Failed to store app set ID last used time for App "
                    }
                )
                throw rcg("Failed to store the app set ID last used time.")
            }
        }
    }
}
