/*
 * Puts several unrelated roles into three untyped fields, chosen by constructor. The roles are a
 * JSON-backed preference store (put3, get, getString), a coroutine launcher that hands each job
 * the one before it (enqueue, enqueueAndAwait), three parallel sorted lists (insertSorted) and a
 * remote request sender (submit, accept). Each method casts the fields to the types its
 * constructor stored, so it expects an instance built that way.
 */
package unnamed
import unnamed.SomeValue as StringValue
import unnamed.NoValue as MissingValue
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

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

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import java.io.IOException
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.locks.ReentrantLock
import kotlin.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import unnamed.ConfigHolder6 as PreferenceStorage
import com.squareup.moshi.JsonDataException as DecodingException
import org.slf4j.Logger as FileSource

class SettingsStore : ConnectionEmitter, KeyValueStore {
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    /**
     * Variant 14 builds the three equal-length lists that insertSorted needs; 9 and every other
     * value only set primary to dh7().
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

    constructor(
        secondaryStore: PreferenceStorage,
        type: Type,
        moshi: Moshi,
        fileSource: FileSource
    ) {
        primary = secondaryStore
        secondary = fileSource
        // The Moshi adapter for type converts values to and from the JSON strings kept in
        // preferences.
        tertiary = moshi.adapter<Any>(type)
    }

    constructor(primary: Any?, secondary: Any?) {
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * secondary guards tertiary, which holds the most recently started job.
     */
    constructor(source: CoroutineScope) {
        primary = source
        secondary = ReentrantLock()
    }

    constructor()

    override fun put3(value: Any?, key: String) {
        val storage = primary as PreferenceStorage
        // A present value is JSON-encoded and stored as a string; MissingValue writes null for
        // key, and apply() commits asynchronously.
        var parsed: OptionalValue = OptionalValue.of(value)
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
     * Under the lock, reads the last job into a holder, passes it with function to a new
     * EventBatch2 coroutine and records that coroutine as the latest, so each call sees the job
     * started by the call before it.
     */
    fun enqueue(function: Function2<*, *, *>) {
        val lock = secondary as ReentrantLock
        lock.lock()
        try {
            val previous = ObjectHolder(0)
            previous.value = tertiary as Job?
            tertiary = UtilityHelpers.startCoroutineWithDefaults(primary as CoroutineScope, null, null, EventBatch2(previous, this, function, null, 0.toByte()), 3)
        } finally {
            lock.unlock()
        }
    }

    /**
     * Returns the raw stored string, without the JSON decoding that get applies.
     */
    override fun getString(key: String): String? {
        return (primary as PreferenceStorage).getString(key)
    }

    /**
     * Uses the same chaining as enqueue, but through async with mode 1; the lock covers only the
     * swap of tertiary, so the await runs outside it and other callers can enqueue meanwhile.
     */
    suspend fun enqueueAndAwait(function: Function2<*, *, *>): Any? {
        val lock = secondary as ReentrantLock
        lock.lock()
        val deferred: Deferred<*> = try {
            val previous = ObjectHolder(0)
            previous.value = tertiary as Job?
            val job = (primary as CoroutineScope).async(block = EventBatch2(previous, this, function, null, 1.toByte()) as suspend CoroutineScope.() -> Any?)
            tertiary = job
            job
        } finally {
            lock.unlock()
        }
        // The deferred yields a kotlin Result, and getOrThrow rethrows its failure to the caller.
        return (deferred.await() as Result<*>).getOrThrow()
    }

    /**
     * A missing key and a string that fails to decode both give null; decode errors are logged,
     * not thrown.
     */
    override fun get(key: String): Any? {
        var decoded: OptionalValue = MissingValue
        val logger = secondary as FileSource
        var parsed = OptionalValue.of((primary as PreferenceStorage).getString(key))
        if (parsed !is MissingValue) {
            if (parsed !is StringValue) {
                Assertions.unreachable()
                return null
            }
            val json = parsed.value as String
            try {
                decoded = OptionalValue.of((tertiary as JsonAdapter<Any?>).fromJson(json))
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

    override fun accept(sink: Any?) {
        (sink as ResultSink).deliver(primary as ResultSource?, secondary as String?, tertiary as String?)
    }

    /**
     * Keeps the lists sorted ascending by (primaryValue, secondaryValue), compared against the
     * tertiary and secondary lists, and inserts after equal pairs. With tertiary [1.0, 2.0] and
     * secondary [5.0, 3.0], inserting (2.0, 1.0) stops at index 1, since 2.0 equals 2.0 and 1.0 <
     * 3.0.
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
     * Runs under the instance lock; tertiary is cleared to null before each send, so accept
     * reports null for it until something sets it again.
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

    }
}
