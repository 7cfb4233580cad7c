// Library-copy roles of unnamed.MiscUtils4, set aside from it; not built.
// Libraries: Google Mobile Ads, WorkManager type converters, androidx.savedstate, Compose foundation text, kotlinx.serialization JSON, Tink.
package unnamed

import android.net.Uri
import android.os.Build
import android.os.Bundle
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.util.logging.Level

/**
 * Static helpers that share no state and need no call order. Two ad-request helpers read a shared
 * flag and, when it is on, attach a callback to a wrapped future. WorkManager-style converters
 * turn stored ints and serialized byte arrays back into enum values, trigger sets and network
 * request data, and report values they cannot convert through a failure helper before returning
 * null or a default. Bundle readers report keys they cannot find. The remaining helpers search a
 * CharSequence for newlines, decode a JSON element tree and decide FIPS compatibility through
 * reflection.
 */
abstract class MiscUtils4LibraryCopies {
    companion object {

    // copy of Google Mobile Ads SDK internals (adds a string flag's value to the experiment id list: AdSdkManager's FlagLists.addIfNotEmpty)
        @JvmStatic
        fun addIfNotEmpty(list: ArrayList<String>, flag: ConfigFlag) {
            // The flag value is cast to a nullable String. A null or empty value is skipped, so
            // only a non-empty string is appended, and a value of any other type fails the cast.
            val string: String? = flag.read() as String?
            if (!TextUtils.isEmpty(string)) {
                // TextUtils.isEmpty returned false, so string is non-null when the !! is applied.
                list.add(string!!)
            }
        }

    // copy of Google Mobile Ads SDK internals (flag-gated future listeners for ad requests and batched requests)
        @JvmStatic
        fun subscribeIfEnabled(future: ExecutableFuture, builder: RequestBuilder) {
            // The whole subscription is skipped when the shared CoreModule flag reads false. The
            // value is cast to Boolean, so the flag must hold one.
            if (!(CoreModule.enabledFlag.read() as Boolean)) {
                return
            }
            // The listener is registered on the wrapped future, and FutureCallbackRunner is handed
            // that same wrapped future rather than the raw one.
            val wrapped = FutureUtils.wrap(future)
            wrapped.addListener(
                FutureCallbackRunner(wrapped, RequestCallback(builder, (7).toByte()), (0).toByte()),
                ExecutorProvider.direct
            )
        }
        /**
         * Uses the same flag gate and wrapping as subscribeIfEnabled, but the callback is a
         * BatchedRequestCallback that also receives the batcher. The enabled argument is only
         * forwarded to that callback and is never read here.
         */
        @JvmStatic
        fun subscribeWithOption(
            future: ExecutableFuture,
            batcher: AdRequestBatcher,
            builder: RequestBuilder,
            enabled: Boolean,
        ) {
            if (!(CoreModule.enabledFlag.read() as Boolean)) {
                return
            }
            val wrapped = FutureUtils.wrap(future)
            wrapped.addListener(
                FutureCallbackRunner(wrapped, BatchedRequestCallback(batcher, builder, enabled), (0).toByte()),
                ExecutorProvider.direct
            )
        }

    // copy of androidx.work.impl.model.WorkTypeConverters (uri triggers, backoff policy, network type, out-of-quota policy, state, network request)
        @JvmStatic
        @Throws(IOException::class)
        fun deserializeUriSet(bytes: ByteArray): LinkedHashSet<UriTrigger> {
            // A LinkedHashSet keeps triggers in the order they were read and drops any trigger
            // equal to one already added.
            val triggers = LinkedHashSet<UriTrigger>()
            // An empty array means nothing was stored, so the empty set is returned without
            // building an ObjectInputStream, whose header read would fail on no bytes.
            if (bytes.size == 0) {
                return triggers
            }
            ByteArrayInputStream(bytes).use { byteArrayInputStream ->
                try {
                    ObjectInputStream(byteArrayInputStream).use { objectInputStream ->
                        val count = objectInputStream.readInt()
                        // The stream holds an int count followed by count records, each a UTF
                        // string for the URI and then a boolean, and the reads must follow exactly
                        // that order. For example, a count of 2 is followed by two readUTF and
                        // readBoolean pairs.
                        for (index in 0 until count) {
                            val uri: Uri = Uri.parse(objectInputStream.readUTF())
                            val flag = objectInputStream.readBoolean()
                            // The UriTrigger constructor takes the boolean first and the Uri
                            // second.
                            triggers.add(UriTrigger(flag, uri))
                        }
                    }
                } catch (e: IOException) {
                    // An IOException from a truncated or malformed stream is printed and
                    // swallowed, so the triggers read before the failure are still returned.
                    e.printStackTrace()
                }
            }
            return triggers
        }
        @JvmStatic
        fun toBackoffPolicy(value: Int): BackoffPolicy? {
            // Maps 0 to EXPONENTIAL and 1 to LINEAR. Any other value is reported through
            // Callbacks.fail with a message built around the value, and null is returned.
            if (value != 0) {
                if (value != 1) {
                    Callbacks.fail(Texts.surround(value, "Could not convert ", " to BackoffPolicy"))
                    return null
                }
                return BackoffPolicy.LINEAR
            }
            return BackoffPolicy.EXPONENTIAL
        }

        @JvmStatic
        fun toNetworkType(value: Int): NetworkType? {
            // Values 0 to 4 map directly. Value 5 maps to TEMPORARILY_UNMETERED only on API 30 and
            // above; on older devices it is reported and gives null, like any unknown value.
            when (value) {
                0 -> return NetworkType.NOT_REQUIRED
                1 -> return NetworkType.CONNECTED
                2 -> return NetworkType.UNMETERED
                3 -> return NetworkType.NOT_ROAMING
                4 -> return NetworkType.METERED
                5 -> {
                    if (Build.VERSION.SDK_INT >= 30) {
                        return NetworkType.TEMPORARILY_UNMETERED
                    }
                    Callbacks.fail(Texts.surround(value, "Could not convert ", " to NetworkType"))
                    return null
                }
                else -> {
                    Callbacks.fail(Texts.surround(value, "Could not convert ", " to NetworkType"))
                    return null
                }
            }
        }

        @JvmStatic
        fun toOutOfQuotaPolicy(value: Int): OutOfQuotaPolicy? {
            // Maps 0 to RUN_AS_NON_EXPEDITED_WORK_REQUEST and 1 to DROP_WORK_REQUEST. Other values
            // are reported and give null.
            if (value != 0) {
                if (value != 1) {
                    Callbacks.fail(Texts.surround(value, "Could not convert ", " to OutOfQuotaPolicy"))
                    return null
                }
                return OutOfQuotaPolicy.DROP_WORK_REQUEST
            }
            return OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
        }

        @JvmStatic
        fun toWorkState(value: Int): WorkState? {
            // Maps 0 to 5 in order from ENQUEUED to CANCELLED. This table is the inverse of
            // stateToInt, so the two must change together or stored states will read back wrong.
            when (value) {
                0 -> return WorkState.ENQUEUED
                1 -> return WorkState.RUNNING
                2 -> return WorkState.SUCCEEDED
                3 -> return WorkState.FAILED
                4 -> return WorkState.BLOCKED
                5 -> return WorkState.CANCELLED
                else -> {
                    Callbacks.fail(Texts.surround(value, "Could not convert ", " to State"))
                    return null
                }
            }
        }
        @JvmStatic
        fun stateToInt(state: WorkState): Int {
            when (state) {
                WorkState.ENQUEUED -> return 0
                WorkState.RUNNING -> return 1
                WorkState.SUCCEEDED -> return 2
                WorkState.FAILED -> return 3
                WorkState.BLOCKED -> return 4
                WorkState.CANCELLED -> return 5
                else -> {
                    // This branch is reached only for a WorkState entry not listed above. It
                    // reports through WhenErrors.noBranch and then falls back to 0.
                    WhenErrors.noBranch()
                    return 0
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun deserializeIntPairs(bytes: ByteArray): NetworkRequestHolder {
            // Before API 28, or when the array is empty, the bytes are not read and a holder
            // wrapping null is returned.
            if (Build.VERSION.SDK_INT >= 28 && bytes.size != 0) {
                ByteArrayInputStream(bytes).use { byteArrayInputStream ->
                    ObjectInputStream(byteArrayInputStream).use { objectInputStream ->
                        val first = IntArray(objectInputStream.readInt())
                        // Two length-prefixed int arrays are read back to back, first and then
                        // second. For example, the ints 2, 12, 13, 1, 4 give first {12, 13} and
                        // second {4}.
                        for (i in first.indices) {
                            first[i] = objectInputStream.readInt()
                        }
                        val second = IntArray(objectInputStream.readInt())
                        for (i in second.indices) {
                            second[i] = objectInputStream.readInt()
                        }
                        // The arrays are passed in the reverse of their read order, second and
                        // then first.
                        return NetworkRequests.fromArrays(
                            second, first)
                    }
                }
            }
            return NetworkRequestHolder(
                null)
        }

    // copy of androidx.savedstate SavedStateReader (contains, getInt, getParcelableList, isNull with key-not-found errors)
        @JvmStatic
        fun hasKey(key: String, bundle: Bundle): Boolean {
            return bundle.containsKey(key)
        }
        @JvmStatic
        fun getRequiredInt(key: String, bundle: Bundle): Int {
            val value: Int = bundle.getInt(key, Int.MIN_VALUE)
            // Int.MIN_VALUE as the default cannot tell a missing key from a stored MIN_VALUE, so a
            // second read uses MAX_VALUE as the default. A stored key returns its own value under
            // either default. A missing key gives MIN_VALUE and then MAX_VALUE, so keyNotFound is
            // called. A key holding MIN_VALUE returns MIN_VALUE on both reads, so no error is
            // raised.
            if (value == Int.MIN_VALUE && bundle.getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE) {
                SavedStateErrors.keyNotFound(key)
            }
            return value
        }

        @JvmStatic
        fun getRequiredParcelableList(key: String, bundle: Bundle): ArrayList<Bundle> {
            val parcelableClass: Class<Bundle> = Bundle::class.java
            val arrayList: ArrayList<Bundle>?
            if (Build.VERSION.SDK_INT >= 34) {
                // Both overloads return null when the key is absent or holds some other type, and
                // that null is reported below.
                arrayList = bundle.getParcelableArrayList(key, parcelableClass)
            } else {
                arrayList = bundle.getParcelableArrayList<Bundle>(key)
            }
            if (arrayList == null) {
                SavedStateErrors.keyNotFound(key)
            }
            return arrayList
        }
        @JvmStatic
        fun hasNullValue(key: String, bundle: Bundle): Boolean {
            // bundle.get returns null both for a missing key and for a key stored as null.
            // Checking hasKey first makes the result true only for a key that was explicitly
            // stored as null.
            return hasKey(key, bundle) && bundle.get(key) == null
        }

    // copy of androidx.compose.foundation.text StringHelpers findParagraphEnd / findParagraphStart
        @JvmStatic
        fun indexOfNewlineAfter(start: Int, text: CharSequence): Int {
            // Returns the index of the first '\n' at or after start, or text.length when none
            // follows. For "ab\ncd", start 0 gives 2 and start 3 gives 5. A start at or past the
            // length returns the length without reading any character.
            var i = start
            val length: Int = text.length
            while (i < length) {
                if (text[i] == '\n') {
                    return i
                }
                i++
            }
            return text.length
        }

        @JvmStatic
        fun indexOfNewlineBefore(start: Int, text: CharSequence): Int {
            // Returns the index just after the nearest '\n' before start, or 0 if there is none.
            // For "ab\ncd", start 5 gives 3 and start 2 gives 0. The character at start itself is
            // never examined, because each check reads text[i - 1].
            var i = start
            while (i > 0) {
                if (text[i - 1] == '\n') {
                    return i
                }
                i--
            }
            return 0
        }

    // copy of kotlinx.serialization.json.internal readJson (TreeJsonDecoder over a JsonElement)
        @JvmStatic
        fun decodeFromJson(
            format: JsonFormat,
            key: String,
            element: kotlinx.serialization.json.c?,
            deserializer: Deserializer,
        ): Any? {
            // The deserializer's descriptor is passed to TreeDecoder twice, together with the key
            // and the element. The same deserializer then drives the decode.
            val descriptor = deserializer.descriptor()
            return TreeDecoder(
                format,
                element,
                descriptor,
                key, descriptor).decode(deserializer)
        }

    // copy of com.google.crypto.tink.config.internal.TinkFipsUtil AlgorithmFipsCompatibility.isCompatible (called by HmacTagProvider, a Tink PrfMac copy)
        @JvmStatic
        fun isFipsCompliant(mode: Int): Boolean {
            // Mode 1 is compatible only when FIPS-only mode is off. Any other mode is compatible
            // when FIPS-only mode is off, and when it is on only if Conscrypt reports a BoringSSL
            // FIPS build.
            var compliant = true
            if (mode - 1 != 0) {
                if (FipsUtil.useOnlyFips()) {
                    try {
                        // Looks up the static no-argument isBoringSslFIPSBuild reflectively, using
                        // empty parameter and argument arrays, and invokes it with a null
                        // receiver.
                        compliant = Class
                            .forName("org.conscrypt.Conscrypt").getMethod(
                                "isBoringSslFIPSBuild", *arrayOfNulls<Class<*>>(
                                    0))
                                .invoke(
                                    null, *arrayOfNulls<Any>(0)) as Boolean
                    } catch (e: Exception) {
                        // Any failure is logged at INFO and treated as not compliant. That
                        // includes a missing class, a missing method, and a null or non-Boolean
                        // result, which fails the cast.
                        FipsUtil.logger.logp(
                            Level.INFO,
                            "com.google.crypto.tink.config.internal.TinkFipsUtil",
                            "checkConscryptIsAvailableAndUsesFipsBoringSsl",
                            "Conscrypt is not available or does not support checking for FIPS build.")
                        compliant = false
                    }
                    if (!compliant) {
                        return false
                    }
                }
            } else if (FipsUtil.useOnlyFips()) {
                return false
            }
            return compliant
        }
    }
}
