package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter
import java.time.temporal.TemporalAccessor

abstract class Logger4() : TemporalAccessor {

    constructor(ignored: Int) : this()

    // The Echo analytics library's logger (EchoTracker sets it from the "debug" and "throw_on_error" config values;
    // the trackers and event writers log through it), with the merged class's helpers that compile. Its library
    // copies are set aside in Logger4.library.kt (with the ThreeTen accessor defaults; java.time's TemporalAccessor
    // is TemporalAccessor), its roles that nothing in the build calls in Logger4.roles.kt.
    companion object {

        var sharedLabel: String? = null
        @JvmField
        var loggingEnabled: Boolean = false
        @JvmField
        var verboseLogging: Boolean = false
        /**
         * The threshold logDebug compares against (through qa2.z) when logging is enabled.
         */
        @JvmField
        var logLevel: Int = 3

        var cachedFlagL: Boolean? = null

        /**
         * null means not yet checked. isPlayStoreInstalled fills it on the first call.
         */
        var playStoreInstalled: Boolean? = null

        var cachedFlagN: Boolean? = null

        val EMPTY_BYTES = ByteArray(0)

        @JvmStatic
        fun hashLong(value: Long): Int {
            // Folds the upper half into the lower half. For example, 0x100000002 gives 1 xor 2 =
            // 3.
            return (value xor (value ushr 32)).toInt()
        }

        @JvmStatic
        fun isPlayStoreInstalled(context: Context): Boolean {
            val cached = playStoreInstalled
            if (cached != null) {
                return cached
            }

            var installed = false

            try {
                // "com.android.vending" is checked first and "com.google.market" only if it is
                // missing.
                context.packageManager.getPackageInfo("com.android.vending", 0)
                installed = true
            } catch (e: PackageManager.NameNotFoundException) {
                try {
                    context.packageManager.getPackageInfo("com.google.market", 0)
                    installed = true
                } catch (ignored: PackageManager.NameNotFoundException) { }
            }

            // The result is kept for the life of the process, so an install or removal after the
            // first call is not seen. Exceptions other than NameNotFoundException propagate and
            // leave the cache empty.
            playStoreInstalled = installed
            return installed
        }

        @JvmStatic
        fun logDebug(level: Int, message: String) {
            // Every message that passes the threshold goes to Log.e. Level 3 also goes to jv2.h
            // when verboseLogging is on.
            if (loggingEnabled && qa2.z(level) >= qa2.z(logLevel)) {
                Log.e("ECHO", message)
                if (verboseLogging && level == 3) {
                    val prefixed = qa2.y("ECHO: ", message)
                    jv2.h(prefixed)
                }
            }
        }

        @JvmStatic
        fun logMessage(s: String) {
            if (loggingEnabled) {
                // In verbose mode the message goes only to n10.l, not to Log.e.
                if (!verboseLogging) {
                    Log.e("ECHO", s)
                    return
                }
                n10.l("ECHO: $s")
            }
        }

        @JvmStatic
        fun logException(e: RuntimeException) {
            if (!loggingEnabled) {
                return
            }

            if (verboseLogging) {
                // In verbose mode the exception is rethrown to the caller instead of logged. With
                // logging off, it is dropped without any output.
                throw e
            }

            val stringWriter = StringWriter()
            e.printStackTrace(PrintWriter(stringWriter))
            Log.e("ECHO", stringWriter.toString())
        }

        @JvmStatic
        fun filterFromKey(
            comparable: Comparable<Any>?,
            map: Map<Comparable<Any>, Any?>
        ): Map<Comparable<Any>, Any?> {
            // A null bound returns the same map instance, not a copy.
            if (comparable == null) {
                return map
            }

            // A load factor of 1.0 with capacity map.size means the map never resizes, even when
            // every entry is kept. Key order is not preserved.
            val filtered = HashMap<Comparable<Any>, Any?>(map.size, 1.0f)

            val iterator = map.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()

                val key = entry.key
                // Keeps keys that compare equal to or greater than comparable. For keys 1, 5 and 9
                // with comparable 5, the result is {5, 9}.
                if (key.compareTo(comparable) >= 0) {
                    filtered.put(key, entry.value)
                }
            }

            return filtered
        }

        // Packs the float into the high 32 bits and the two flags into the low bits.
        @JvmStatic
        fun packFlags(f: Float, z: Boolean, z1: Boolean): Long {
            // floatToRawIntBits keeps each NaN bit pattern exactly as it is, with no collapsing to
            // one canonical NaN.
            val floatToRawIntBits = java.lang.Float.floatToRawIntBits(f)

            val packed = floatToRawIntBits.toLong() shl 32

            val zFlag = if (z) 1L else 0L

            val z1Flag = if (z1) 2L else 0L

            val flags = zFlag or z1Flag

            // Worked example: f = 1.0f has raw bits 0x3F800000. With both flags set, the result is
            // 0x3F80000000000003. z sets bit 0 and z1 sets bit 1, so flags never exceed 3.
            return packed or (flags and 0xFFFFFFFFL)
        }

        // written: the names first-commit callers use for the members above (ServiceHelper, BagAnalyticsTracker: log;
        // AnalyticsMessage, V2Message: reportError, logError; ComposeUtilsKt: whether the Play services class loads).
        @JvmField
        var cachedPlayServicesAvailable: Boolean? = null

        @JvmStatic
        fun log(level: Int, message: String) = logDebug(level, message)

        @JvmStatic
        fun reportError(e: RuntimeException) = logException(e)

        @JvmStatic
        fun logError(e: Throwable) = logException(if (e is RuntimeException) e else RuntimeException(e))
    }
}
