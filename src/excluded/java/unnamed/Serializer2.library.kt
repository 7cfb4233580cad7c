/*
 * Gives one class several roles by casting its three untyped slots (first, second, third) to
 * whatever each method needs, so a method works only on an instance whose slots were filled for
 * that role. The image-header methods share one rewindable buffered stream: they reset it before
 * every read, so probes don't disturb one another. handleAction turns a JSON "write" or "clear"
 * request into SharedPreferences edits, with one editor per file that is applied at the end. The
 * remaining methods build an AES-EAX key from parameters, key bytes and an optional id, post
 * result callbacks to a handler, prune experiment buckets, and supply companion helpers for
 * predicate checks, masked copies and value pairs.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Log
import com.bumptech.glide.load.ImageHeaderParser
import kotlinx.coroutines.coroutineScope
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor


// Roles of Serializer2 set aside from src/main/java/unnamed/Serializer2.kt (which keeps the slots and
// constructors): copies of library code (Glide's stream image header reader, the consent SDK's storage
// action handler, Tink's AES-EAX key builder), and the roles nothing in the tree creates whose types
// it lacks (the component triple, entry groups, value reads, experiment buckets, result callbacks).
class Serializer2 : NamedComponent, ComponentTriple, ImageStreamReader, StorageActionHandler, ResultCallback,
    ExecutorProvider, ComponentProvider {
    /**
     * The three component accessors read the slots that the constructor below fills: first is
     * primary, second is secondary and third is tertiary.
     */
    override fun primary(): PrimaryComponent = first as PrimaryComponent

    /**
     * Pins the stream's markLimit to the length of the buffer it already holds. Holding the
     * stream's monitor keeps this write from interleaving with other code that synchronizes on the
     * same stream.
     */
    override fun stopGrowingBuffers() {
        val stream = (first as StreamRewinder).stream as BufferedImageStream
        synchronized(stream) {
            stream.markLimit = stream.buffer.size
        }
    }

    @Throws(IOException::class)
    override fun imageType(): ImageHeaderParser.ImageType {
        // In the stream roles, third holds the parser list and second holds the BufferPool handed
        // to each parser.
        val parsers = third as ArrayList<*>
        val stream = (first as StreamRewinder).stream as BufferedImageStream
        // The stream is reset first, so parsing starts from its mark and not from wherever an
        // earlier probe stopped.
        stream.reset()
        return ImageHeaderParsers.getType(parsers, stream, second as BufferPool)
    }

    /**
     * Returns true for "write" and "clear", even when clear's arguments are unusable, and false
     * for any other action, which tells the caller whether the action was recognised.
     */
    override fun handleAction(action: String, args: JSONObject): Boolean {
        val store = second as WrittenKeysStore
        val context: Context = first as Application
        when (action) {
            "write" -> {
                // Keys that resolve to the same preference file share one Editor, so each file
                // gets a single apply after the loop, however many keys go to it.
                val editors = HashMap<String, SharedPreferences.Editor>()
                val keys = args.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // Only Int, Long, Double, Float, Boolean and String values are stored;
                    // anything else, such as a nested object or array, falls through to the
                    // failure log below.
                    val value = args.opt(key)
                    Log.d("UserMessagingPlatform", "Writing to storage: [$key] $value")
                    // resolve returns null for a key it cannot map; such a key is logged as failed
                    // and is not recorded as written.
                    val location = PreferenceKeys.resolve(context, key)
                    if (location != null) {
                        val prefKey = location.key as String
                        val fileName = location.fileName as String
                        if (!editors.containsKey(fileName)) {
                            editors[fileName] = context.getSharedPreferences(fileName, 0).edit()
                        }
                        val editor = editors[fileName]!!
                        if (value is Int) {
                            editor.putInt(prefKey, value)
                            // The original JSON key is recorded, not the resolved preference key.
                            store.writtenKeys.add(key)
                            continue
                        }
                        if (value is Long) {
                            editor.putLong(prefKey, value)
                            store.writtenKeys.add(key)
                            continue
                        }
                        // A Double is narrowed to float, so for example 0.1 is stored as 0.1f and
                        // loses precision.
                        if (value is Double) {
                            editor.putFloat(prefKey, value.toFloat())
                            store.writtenKeys.add(key)
                            continue
                        }
                        if (value is Float) {
                            editor.putFloat(prefKey, value)
                            store.writtenKeys.add(key)
                            continue
                        }
                        if (value is Boolean) {
                            editor.putBoolean(prefKey, value)
                            store.writtenKeys.add(key)
                            continue
                        }
                        if (value is String) {
                            editor.putString(prefKey, value)
                            store.writtenKeys.add(key)
                            continue
                        }
                    }
                    // Reached only when the key did not resolve or the value's type matched none
                    // of the branches, because every successful branch continues.
                    Log.d("UserMessagingPlatform", "Failed writing key: $key")
                }
                // The written-keys set is saved before the per-file editors are applied; apply()
                // commits asynchronously.
                store.preferences.edit().putStringSet("written_values", store.writtenKeys).apply()
                for (editor in editors.values) {
                    editor.apply()
                }
            }
            "clear" -> {
                val keyArray = args.optJSONArray("keys")
                // A missing or empty "keys" array is logged, and the method still reports the
                // action as handled.
                if (keyArray == null || keyArray.length() == 0) {
                    Log.d("UserMessagingPlatform", "Action[clear]: wrong args." + args.toString())
                    return true
                }
                // The HashSet removes duplicate keys, and empty entries are skipped by index.
                // Unlike write, clear leaves store.writtenKeys and the saved written_values set
                // unchanged.
                val keys = HashSet<String>()
                val length = keyArray.length()
                for (index in 0 until length) {
                    val key = keyArray.optString(index)
                    if (TextUtils.isEmpty(key)) {
                        Log.d("UserMessagingPlatform", "Action[clear]: empty key at index: $index")
                    } else {
                        keys.add(key)
                    }
                }
                val editors = HashMap<String, SharedPreferences.Editor>()
                for (key in keys) {
                    val location = PreferenceKeys.resolve(context, key)
                    if (location == null) {
                        Log.d("UserMessagingPlatform", "clearKeys: unable to process key: $key")
                        continue
                    }
                    val fileName = location.fileName as String
                    if (!editors.containsKey(fileName)) {
                        editors[fileName] = context.getSharedPreferences(fileName, 0).edit()
                    }
                    editors[fileName]!!.remove(location.key as String)
                }
                for (editor in editors.values) {
                    editor.apply()
                }
            }
            else -> return false
        }
        return true
    }

    /**
     * Collects each provider's descriptor id in list order, so keys[i] belongs to providers[i].
     * Every element must be an EntryProvider, or the cast throws ClassCastException.
     */
    fun group(providers: ArrayList<Any?>, factory: Function1<Any?, Any?>): EntryGroup {
        val keys = ArrayList<Any?>(providers.size)
        val iterator = providers.iterator()
        while (iterator.hasNext()) {
            keys.add((iterator.next() as EntryProvider).descriptor().id())
        }
        val entryKeys = EntryKeys(keys, providers)
        val entryFactory = EntryFactory(this, providers, providers)
        return EntryGroup(entryKeys, entryFactory, factory, providers, 0)
    }

    fun readDouble(value: Any?): Double {
        if (value != null) {
            first as ValueCodec
            val number = ValueCodec.toDouble(value)
            if (number != null) {
                return number
            }
        }
        Errors.illegalArgument("value mustn't be null")
        return 0.0
    }

    /**
     * Gives back the value only when it is already a String; any other type, for example the Int
     * 5, yields null rather than a conversion.
     */
    fun readString(value: Any?): String? {
        if (value != null) {
            first as ValueCodec
            if (value is String) {
                return value
            }
        }
        return null
    }


    override fun getName(): String = first as String


    /**
     * The result must be a String, or the cast throws. Posting to the dispatcher's handler runs
     * the delivery on that handler's thread instead of the caller's.
     */
    override fun onSuccess(result: Any?) {
        val dispatcher = third as CallbackDispatcher
        val listener = first as ResultListener
        val value = result as String
        dispatcher.handler.post(DeliveryTask(listener, value, 0))
    }

    override fun tertiary(): TertiaryComponent = third as TertiaryComponent

    @Throws(IOException::class)
    override fun imageOrientation(): Int {
        val parsers = third as ArrayList<*>
        val stream = (first as StreamRewinder).stream as BufferedImageStream
        stream.reset()
        return ImageHeaderParsers.getOrientation(parsers, stream, second as BufferPool)
    }

    override fun secondary(): SecondaryComponent = second as SecondaryComponent

    /**
     * In this role second holds a String, unlike the image roles, where second holds a BufferPool.
     */
    override fun onFailure(error: Throwable) {
        (third as CallbackDispatcher).handler.post(FailureTask(this, error, first as ResultListener, second as String, 8))
    }


    /**
     * third maps each entry to a map that may hold "experiment_bucket_map". For example, with 150
     * bucket keys of which 40 are in activeKeys, 110 are removed; a map with exactly 100 keys is
     * left untouched. Removing keys while iterating is allowed on ConcurrentHashMap.
     */
    fun pruneBuckets(activeKeys: Set<*>) {
        val entries = third as ConcurrentHashMap<String, Any?>
        for (key in entries.keys) {
            val buckets = (entries[key] as Map<String, Any?>)["experiment_bucket_map"] as ConcurrentHashMap<String, Any?>?
            // Buckets are only pruned once the map holds more than 100 entries.
            if (buckets != null && buckets.keys.size > 100) {
                for (bucketKey in buckets.keys) {
                    if (!activeKeys.contains(bucketKey)) {
                        buckets.remove(bucketKey)
                    }
                }
            }
        }
        // The persist task is started whether or not anything was pruned.
        val store = first as ExperimentStore
        PersistTask(store, entries).executeOnExecutor(store.executor as Executor)
    }

    /**
     * Needs non-null parameters and key bytes whose length equals keySizeBytes; for example, 32
     * bytes against a 16-byte size fails with "Key size mismatch". The id in third must be present
     * exactly when the parameters require one. After a failure call, null is returned.
     */
    fun build(): AesEaxKey? {
        val parameters = first as AesEaxParameters?
        if (parameters != null) {
            val keyBytes = second as SecretKeyBytes?
            if (keyBytes != null) {
                if (parameters.keySizeBytes == (keyBytes.bytes as ByteSequence).data.size) {
                    if (parameters.hasIdRequirement() && third as Int? == null) {
                        SecurityErrors.fail("Cannot create key without ID requirement with parameters with ID requirement")
                        return null
                    }
                    if (!(first as AesEaxParameters).hasIdRequirement() && third as Int? != null) {
                        SecurityErrors.fail("Cannot create key with ID requirement with parameters without ID requirement")
                        return null
                    }
                    val variant = (first as AesEaxParameters).variant
                    val outputPrefix: ByteSequence
                    // The variant chooses the output prefix: NO_PREFIX gives an empty prefix,
                    // while CRUNCHY and TINK each derive a prefix from the id in third. Any other
                    // variant fails.
                    if (variant === AesEaxVariant.NO_PREFIX) {
                        outputPrefix = OutputPrefixes.EMPTY
                    } else if (variant === AesEaxVariant.CRUNCHY) {
                        outputPrefix = OutputPrefixes.legacyPrefix(third as Int?)
                    } else {
                        if (variant !== AesEaxVariant.TINK) {
                            Errors.illegalState("Unknown AesEaxParameters.Variant: " + variant.toString())
                            return null
                        }
                        outputPrefix = OutputPrefixes.tinkPrefix(third as Int?)
                    }
                    return AesEaxKey(first as AesEaxParameters, second as SecretKeyBytes, outputPrefix, third as Int?)
                }
                SecurityErrors.fail("Key size mismatch")
                return null
            }
        }
        SecurityErrors.fail("Cannot build without parameters and/or key material")
        return null
    }

    override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        val stream = (first as StreamRewinder).stream as BufferedImageStream
        // The stream is rewound, as in the header probes, so decoding starts from the mark.
        stream.reset()
        return BitmapDecoding.decodeStream(stream, options, this)
    }

    @Throws(IOException::class)
    override fun hasHeaderMarker(): Boolean {
        val parsers = third as ArrayList<*>
        val stream = (first as StreamRewinder).stream as BufferedImageStream
        stream.reset()
        val pool = second as BufferPool
        // Allow up to 5 MB to be read by the parsers before the stream is rewound.
        stream.mark(5242880)
        // Each parser is tried in order, and the first one that finds a marker ends the search; an
        // empty parser list gives false.
        val size = parsers.size
        for (index in 0 until size) {
            val parser = parsers[index] as HeaderParser
            val found = try {
                parser.hasMarker(stream, pool)
            } finally {
                stream.reset()
            }
            if (found) {
                return true
            }
        }
        return false
    }

    override fun executor(): Executor = third as Executor

    /**
     * The arguments arrive in tertiary, secondary, primary order but are stored so that first
     * holds primary and third holds tertiary.
     */
    constructor(tertiary: TertiaryComponentImpl, secondary: SecondaryComponentImpl, primary: PrimaryComponentImpl) {
        this.third = tertiary
        this.second = secondary
        this.first = primary
    }
    companion object {

        /**
         * Returns expected as soon as any predicate yields it, and otherwise !expected. With true
         * this means "any is true"; with false it returns false if any predicate is false, so
         * [true, false] gives false. An empty list gives !expected.
         */
        @JvmStatic
        fun evaluate(predicates: List<*>, expected: Boolean): Boolean {
            for (predicate in predicates) {
                if (((predicate as Function1<Unit, Any?>).invoke(Unit) as Boolean) == expected) {
                    return expected
                }
            }
            return !expected
        }

        @JvmStatic
        fun copy(
            source: Serializer2,
            sourceSpec: DefaultSourceSpec?,
            selection: SelectionSpec?,
            options: OptionsSpec?,
            mask: Int
        ): Serializer2 {
            // Each mask bit keeps one slot from source: 1 keeps first, 2 keeps second and 4 keeps
            // third. Mask 5, for example, keeps source's first and third and takes the given
            // selection.
            val newSource: SourceSpec? = if ((mask and 1) != 0) source.first as SourceSpec? else sourceSpec
            val newSelection = if ((mask and 2) != 0) source.second as SelectionSpec? else selection
            val newOptions = if ((mask and 4) != 0) source.third as OptionsSpec? else options
            return Serializer2(newSource, newSelection, newOptions)
        }

        @JvmStatic
        fun combine(first: CompositeValue?, second: CompositeValue?): CompositeValue? {
            if (first == null && second == null) {
                return null
            }
            val builder = ValueMapBuilder()
            if (first != null) {
                builder.put("a", first)
            }
            if (second != null) {
                builder.put("b", second)
            }
            val values = builder.build()
            return CompositeValue(values)
        }
    }
}
