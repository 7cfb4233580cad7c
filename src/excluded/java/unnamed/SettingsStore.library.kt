// Library-copy roles of unnamed.SettingsStore, set aside from it; not built.
// Libraries: AppCompat (TintTypedArray), Play services app set ID.

package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue


// copy of androidx.appcompat.widget.TintTypedArray.getColorStateList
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

// copy of androidx.appcompat.widget.TintTypedArray.getDrawable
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

// copy of androidx.appcompat.widget.TintTypedArray.getDrawableIfKnown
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

// copy of androidx.appcompat.widget.TintTypedArray.getFont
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

// copy of androidx.appcompat.widget.TintTypedArray.recycle
    /**
     * The TypedArray must not be read after this call.
     */
    fun recycle() {
        (secondary as TypedArray).recycle()
    }

// copy of androidx.appcompat.widget.TintTypedArray.obtainStyledAttributes (companion)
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

// copy of the Play services app set ID store: its preferences file (companion)
        @JvmStatic
        fun getAppSetIdPreferences(context: Context): SharedPreferences {
            // Mode 0 is Context.MODE_PRIVATE.
            return context.getSharedPreferences("app_set_id_storage", 0)
        }

// copy of the Play services app set ID store: last-used time (companion)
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

// postAtFront: copy of Play services (gms common) lifecycle-callback delivery on the main handler: the pending
// callback runs first, the new one goes to the front of the queue; its host is the lifecycle fragment copy
// (CallbackFragment implements CallbackHost). Nothing in the tree calls it.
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

// loadAsync (and the Continuation2 interface it overrode, dropped from SettingsStore's header): copy of the Play
// services app set ID client's getAppSetIdInfo (com.google.android.gms.appset: a TaskCompletionSource completed by a
// task run on the client's executor), the same store as the app set ID roles above. Nothing in the tree calls it.
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
class SettingsStore : ConnectionEmitter, KeyValueStore, Continuation2 {
    /**
     * The returned task belongs to the o2c and is completed by SettingsStoreTask on the executor
     * held in tertiary.
     */
    override fun loadAsync(): Task<*> {
        val completable = TaskCompletionSource<Any?>()
        (tertiary as ExecutorService).execute(SettingsStoreTask(this, completable, 25.toByte()))
        return completable.task
    }
