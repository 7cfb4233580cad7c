// Library-copy roles of unnamed.MultiTypeHolder2, set aside from it; not built.
// Library: ConstraintLayout Compose (JSON layout builder), Firebase Messaging (FcmBroadcastProcessor), media3 (DefaultBandwidthMeter country table, MediaSourceEventListener.EventDispatcher), Optimizely Android SDK (Cache), kotlin-metadata (BooleanFlagDelegate), Airship (push job).

package unnamed

import android.content.Intent
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import com.google.android.gms.tasks.Task
import com.urbanairship.UALog
import com.urbanairship.push.PushMessage
import org.slf4j.Logger
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeoutException


// companion putVerticalAnchor, toElement and the (ParsedObject, anchor) constructor: copies of androidx.constraintlayout.compose internals (anchor and DimensionDescription to CLElement, log tag CCL)
        @JvmStatic
        fun putVerticalAnchor(v: MultiTypeHolder2, m: VerticalAnchor) {
            // Index 0 maps to "left"; any other unlisted index is logged and mapped to "start". The option
            // array is [target, side, 0, 0], stored in the ParsedObject d under the String key e.
            val side = when (m.index.toInt()) {
                -2 -> "start"
                -1 -> "end"
                1 -> "right"
                0 -> "left"
                else -> {
                    Log.e(
                        "CCL",
                        "verticalAnchorIndexToAnchorName: Unknown vertical index"
                    )
                    "start"
                }
            }

            val opts: ParsedContainer = ParsedArray(CharArray(0))
            opts.add(ParsedString.from(m.target.toString()))
            opts.add(ParsedString.from(side))
            opts.add(ParsedNumber(0f))
            opts.add(ParsedNumber(0f))

            (v.d as ParsedObject).put(v.e as String, opts)
        }

    fun toElement(): ParsedElement {
        val value = this.d as String?
        if (value != null) {
            return ParsedString.from(value)
        }
        // A null value is logged and falls back to "wrap".
        Log.e("CCL", "DimensionDescription: Null value & symbol for " + (this.e as String?) + ". Using WrapContent.")
        return ParsedString.from("wrap")
    }

    constructor(d: ParsedObject, anchor: Int) {
        this.d = d
        // As in putVerticalAnchor, index 0 maps to "left" here. Unknown indices still fall back
        // to "start".
        e = when(anchor) {
            -2 -> "start"
            1 -> "right"
            -1 -> "end"
            0 -> "left"
            else -> {
                Log.e("CCL",
                    "verticalAnchorIndexToAnchorName: Unknown vertical index")
                "start"
            }
        }
    }


// companion Firebase part (tag, lock, sharedInstance, bindToService) and process: copy of com.google.firebase.messaging.FcmBroadcastProcessor (process, bindToMessagingService)
        private const val FIREBASE_MESSAGING_TAG = "FirebaseMessaging"

        @JvmField
        val lock = Any()

        @JvmField
        var sharedInstance: ServiceBinder? = null

        @JvmStatic
        fun bindToService(
            context: Context,
            intent: Intent,
            isForeground: Boolean
        ): Task<*> {
            if (Log.isLoggable(FIREBASE_MESSAGING_TAG, 3)) {
                Log.d(FIREBASE_MESSAGING_TAG, "Binding to service")
            }
            // All callers share one ServiceBinder. Creating it under the lock stops two threads
            // from each making their own.
            val binder = synchronized(lock) {
                var instance = sharedInstance
                if (instance == null) {
                    instance = ServiceBinder(context)
                    sharedInstance = instance
                }
                instance
            }

            if (isForeground) {
                if (StartupPolicy.getInstance().hasWakeLockPermission(context)) {
                    val syncObject = WakefulIntentLock.syncObject
                    synchronized(syncObject) {
                        WakefulIntentLock.checkAndInitWakeLock(context)
                        // The wakeful extra marks an intent that already holds the wake lock. The
                        // lock is acquired only when the extra was absent, so sending the same
                        // intent again does not acquire it twice.
                        val hasWakeLockExtra = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)
                        intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true)
                        if (!hasWakeLockExtra) {
                            WakefulIntentLock.wakeLock.acquire()
                        }

                        binder
                            .send(intent).addOnCompleteListener(
                                CallbackAdapter4(
                                    intent,
                                    15.toByte()
                                )
                            )
                    }
                } else {
                    binder.send(intent)
                }
                // Foreground sends are not awaited. The caller gets -1 at once, whatever the send
                // does.
                return TaskUtils.forResult(-1)
            }

            return binder
                .send(intent)
                .e(
                    TaskExecutor(1.toByte()),
                    ContinuationAdapter(19.toByte())
                )
        }
    fun process(intent: Intent) : Task<*> {
        // The Base64 payload is decoded into a byte-array "rawData" extra, and the encoded copy is
        // removed before dispatch. Malformed Base64 makes Base64.decode throw
        // IllegalArgumentException out of process.
        intent.getStringExtra("gcm.rawData64")?.let {
            intent.putExtra("rawData", Base64.decode(it, Base64.DEFAULT))
            intent.removeExtra("gcm.rawData64")
        }

        val context = this.d as Context

        val callback = this.e as TaskExecutor

        val shouldDelegateToService = SdkLevel.isAtLeastO() && context.applicationInfo.targetSdkVersion >= 26
        val isForeground = intent.flags and Intent.FLAG_RECEIVER_FOREGROUND != 0

        // The bind path is taken only for non-foreground intents on O or later with target SDK 26
        // or higher, so bindToService always gets false from here. Every other intent goes through
        // the start-service callable on callback.
        return if (shouldDelegateToService && !isForeground) {
            bindToService(context, intent, isForeground)
        } else {
            TaskUtils.call(callback, StartServiceCallable(context, intent, 1.toByte()))
                .f(callback, StartServiceContinuation(context, intent, isForeground))
        }
    }


// the (Context, Byte) constructor's kind 6 branch: copy of androidx.media3.exoplayer.upstream.DefaultBandwidthMeter initial bitrate estimates by country
            6 -> {
                // Only the application context is kept, so the holder does not hold on to a
                // shorter-lived context.
                this.d = if (d != null) d.applicationContext else context
                val sdkInt = DeviceInfo.sdkInt
                val systemService = d?.getSystemService("phone") as TelephonyManager?
                val networkCountryIso = systemService?.networkCountryIso
                // The network country reported by TelephonyManager is preferred. The default
                // locale's country is used when there is no context, no telephony service or an
                // empty ISO code. Uppercasing lets the table below match either case.
                val s: String = if (d != null && systemService != null && !TextUtils.isEmpty(networkCountryIso)) {
                    TextCase.toUpperInvariant(networkCountryIso)
                } else {
                    TextCase.toUpperInvariant(Locale.getDefault().country)
                }
                val n: EstimateList = BitrateDefaults.estimatesType2
                // Indices into the per-network-type estimate lists for this country
                val estimates: IntArray = when (s) {
                    "AD", "CW" -> intArrayOf(2, 2, 0, 0, 2, 2)
                    "AE" -> intArrayOf(1, 4, 3, 4, 4, 2)
                    "AF", "PG" -> intArrayOf(4, 3, 3, 3, 2, 2)
                    "AG" -> intArrayOf(2, 4, 3, 4, 2, 2)
                    "AI", "BB", "BM", "BQ", "DM", "FO" -> intArrayOf(0, 2, 0, 0, 2, 2)
                    "AL" -> intArrayOf(1, 1, 1, 3, 2, 2)
                    "AM" -> intArrayOf(2, 3, 2, 3, 2, 2)
                    "AO" -> intArrayOf(4, 4, 4, 3, 2, 2)
                    "AQ", "ER", "SH" -> intArrayOf(4, 2, 2, 2, 2, 2)
                    "AS" -> intArrayOf(2, 2, 3, 3, 2, 2)
                    "AT" -> intArrayOf(1, 2, 1, 4, 1, 4)
                    "AU" -> intArrayOf(0, 2, 1, 1, 3, 0)
                    "AW", "GU" -> intArrayOf(1, 2, 4, 4, 2, 2)
                    "AX", "CX", "LI", "MP", "MS", "PM", "SM", "VA" -> intArrayOf(0, 2, 2, 2, 2, 2)
                    "AZ", "BF", "DZ" -> intArrayOf(3, 3, 4, 4, 2, 2)
                    "BA", "IE" -> intArrayOf(1, 1, 1, 1, 2, 2)
                    "BD", "KZ" -> intArrayOf(2, 1, 2, 2, 2, 2)
                    "BE" -> intArrayOf(0, 1, 4, 4, 3, 2)
                    "BG", "ES", "GR", "SI" -> intArrayOf(0, 0, 0, 0, 1, 2)
                    "BH" -> intArrayOf(1, 3, 1, 4, 4, 2)
                    "BI", "HT", "MG", "NE", "TD", "VE", "YE" -> intArrayOf(4, 4, 4, 4, 2, 2)
                    "BJ" -> intArrayOf(4, 4, 2, 3, 2, 2)
                    "BL", "MF", "PY" -> intArrayOf(1, 2, 2, 2, 2, 2)
                    "BN" -> intArrayOf(3, 2, 0, 1, 2, 2)
                    "BO" -> intArrayOf(1, 2, 3, 2, 2, 2)
                    "BR" -> intArrayOf(1, 1, 2, 1, 1, 0)
                    "BS", "LB" -> intArrayOf(3, 2, 1, 2, 2, 2)
                    "BT", "MZ", "WS" -> intArrayOf(3, 1, 2, 1, 2, 2)
                    "BW" -> intArrayOf(3, 2, 1, 0, 2, 2)
                    "BY" -> intArrayOf(1, 1, 2, 3, 2, 2)
                    "BZ", "CK" -> intArrayOf(2, 2, 2, 1, 2, 2)
                    "CA" -> intArrayOf(0, 2, 3, 3, 3, 3)
                    "CD", "KM" -> intArrayOf(4, 3, 3, 2, 2, 2)
                    "CF", "SB" -> intArrayOf(4, 2, 4, 2, 2, 2)
                    "CG", "GH" -> intArrayOf(3, 3, 3, 3, 2, 2)
                    "CH" -> intArrayOf(0, 0, 0, 0, 0, 3)
                    "CI", "EG" -> intArrayOf(3, 4, 3, 3, 2, 2)
                    "CL" -> intArrayOf(1, 1, 2, 1, 3, 2)
                    "CM" -> intArrayOf(4, 3, 3, 4, 2, 2)
                    "CN" -> intArrayOf(2, 0, 4, 3, 3, 1)
                    "CO" -> intArrayOf(2, 3, 4, 2, 2, 2)
                    "CR" -> intArrayOf(2, 4, 4, 4, 2, 2)
                    "CU", "KI" -> intArrayOf(4, 2, 4, 3, 2, 2)
                    "CV" -> intArrayOf(2, 3, 0, 1, 2, 2)
                    "CY", "HR", "LV" -> intArrayOf(1, 0, 0, 0, 0, 2)
                    "CZ" -> intArrayOf(0, 0, 2, 0, 1, 2)
                    "DE" -> intArrayOf(0, 1, 3, 2, 2, 2)
                    "DJ", "SY", "TJ" -> intArrayOf(4, 3, 4, 4, 2, 2)
                    "DK", "EE", "HU", "LT", "MT" -> intArrayOf(0, 0, 0, 0, 0, 2)
                    "DO" -> intArrayOf(3, 4, 4, 4, 4, 2)
                    "EC" -> intArrayOf(1, 3, 2, 1, 2, 2)
                    "ET", "SN" -> intArrayOf(4, 4, 3, 2, 2, 2)
                    "FI" -> intArrayOf(0, 0, 0, 2, 0, 2)
                    "FJ" -> intArrayOf(3, 1, 2, 3, 2, 2)
                    "FM" -> intArrayOf(4, 2, 3, 0, 2, 2)
                    "FR" -> intArrayOf(1, 1, 2, 1, 1, 2)
                    "GA", "TG" -> intArrayOf(3, 4, 1, 0, 2, 2)
                    "GB" -> intArrayOf(0, 1, 1, 2, 1, 2)
                    "GD", "KN", "KY", "LC", "SX", "VC" -> intArrayOf(1, 2, 0, 0, 2, 2)
                    "GE" -> intArrayOf(1, 0, 0, 2, 2, 2)
                    "GF", "PK", "SL" -> intArrayOf(3, 2, 3, 3, 2, 2)
                    "GG" -> intArrayOf(0, 2, 1, 0, 2, 2)
                    "GI", "JE" -> intArrayOf(1, 2, 0, 1, 2, 2)
                    "GL", "TK" -> intArrayOf(2, 2, 2, 4, 2, 2)
                    "GM" -> intArrayOf(4, 3, 2, 4, 2, 2)
                    "GN" -> intArrayOf(4, 4, 4, 2, 2, 2)
                    "GP" -> intArrayOf(3, 1, 1, 3, 2, 2)
                    "GQ" -> intArrayOf(4, 4, 3, 3, 2, 2)
                    "GT" -> intArrayOf(2, 2, 2, 1, 1, 2)
                    "GW" -> intArrayOf(4, 4, 2, 2, 2, 2)
                    "GY" -> intArrayOf(3, 0, 1, 1, 2, 2)
                    "HK" -> intArrayOf(0, 1, 1, 3, 2, 0)
                    "HN" -> intArrayOf(3, 3, 2, 2, 2, 2)
                    "ID" -> intArrayOf(3, 1, 1, 2, 3, 2)
                    "IL" -> intArrayOf(1, 2, 2, 3, 4, 2)
                    "IM" -> intArrayOf(0, 2, 0, 1, 2, 2)
                    "IN" -> intArrayOf(1, 1, 2, 1, 2, 1)
                    "IO", "TV", "WF" -> intArrayOf(4, 2, 2, 4, 2, 2)
                    "IQ", "SJ" -> intArrayOf(3, 2, 2, 2, 2, 2)
                    "IR" -> intArrayOf(4, 2, 3, 3, 4, 2)
                    "IS" -> intArrayOf(0, 0, 1, 0, 0, 2)
                    "IT" -> intArrayOf(0, 0, 1, 1, 1, 2)
                    "JM" -> intArrayOf(2, 4, 2, 1, 2, 2)
                    "JO" -> intArrayOf(2, 0, 1, 1, 2, 2)
                    "JP" -> intArrayOf(0, 3, 3, 3, 4, 4)
                    "KE" -> intArrayOf(3, 2, 2, 1, 2, 2)
                    "KG", "MQ" -> intArrayOf(2, 1, 1, 2, 2, 2)
                    "KH" -> intArrayOf(1, 0, 4, 2, 2, 2)
                    "KR" -> intArrayOf(0, 2, 2, 4, 4, 4)
                    "KW" -> intArrayOf(1, 0, 1, 0, 0, 2)
                    "LA" -> intArrayOf(1, 2, 1, 3, 2, 2)
                    "LK" -> intArrayOf(3, 2, 3, 4, 4, 2)
                    "LR" -> intArrayOf(3, 4, 3, 4, 2, 2)
                    "LS", "UG" -> intArrayOf(3, 3, 3, 2, 2, 2)
                    "LU" -> intArrayOf(1, 1, 4, 2, 0, 2)
                    "LY", "TO", "ZW" -> intArrayOf(3, 2, 4, 3, 2, 2)
                    "MA" -> intArrayOf(3, 3, 2, 1, 2, 2)
                    "MC" -> intArrayOf(0, 2, 2, 0, 2, 2)
                    "MD" -> intArrayOf(1, 0, 0, 0, 2, 2)
                    "ME" -> intArrayOf(2, 0, 0, 1, 1, 2)
                    "MH" -> intArrayOf(4, 2, 1, 3, 2, 2)
                    "MK" -> intArrayOf(2, 0, 0, 1, 3, 2)
                    "ML", "TZ" -> intArrayOf(3, 4, 2, 2, 2, 2)
                    "MM" -> intArrayOf(2, 2, 2, 3, 4, 2)
                    "MN" -> intArrayOf(2, 0, 1, 2, 2, 2)
                    "MO" -> intArrayOf(0, 2, 4, 4, 4, 2)
                    "MR" -> intArrayOf(4, 2, 3, 4, 2, 2)
                    "MU", "SA" -> intArrayOf(3, 1, 1, 2, 2, 2)
                    "MV" -> intArrayOf(3, 4, 1, 3, 3, 2)
                    "MW" -> intArrayOf(4, 2, 3, 3, 2, 2)
                    "MX" -> intArrayOf(3, 4, 4, 4, 2, 2)
                    "MY" -> intArrayOf(1, 0, 4, 1, 2, 2)
                    "NA" -> intArrayOf(3, 4, 3, 2, 2, 2)
                    "NC" -> intArrayOf(3, 2, 3, 4, 2, 2)
                    "NG" -> intArrayOf(3, 4, 2, 1, 2, 2)
                    "NI" -> intArrayOf(2, 3, 4, 3, 2, 2)
                    "NL" -> intArrayOf(0, 2, 3, 3, 0, 4)
                    "NO" -> intArrayOf(0, 1, 2, 1, 1, 2)
                    "NP" -> intArrayOf(2, 1, 4, 3, 2, 2)
                    "NR" -> intArrayOf(4, 0, 3, 2, 2, 2)
                    "NU" -> intArrayOf(4, 2, 2, 1, 2, 2)
                    "NZ" -> intArrayOf(1, 0, 2, 2, 4, 2)
                    "OM" -> intArrayOf(2, 3, 1, 3, 4, 2)
                    "PA" -> intArrayOf(2, 3, 3, 3, 2, 2)
                    "PE" -> intArrayOf(1, 2, 4, 4, 3, 2)
                    "PF", "SV" -> intArrayOf(2, 3, 3, 1, 2, 2)
                    "PH" -> intArrayOf(2, 1, 3, 2, 2, 0)
                    "PL" -> intArrayOf(2, 1, 2, 2, 4, 2)
                    "PR" -> intArrayOf(2, 0, 2, 0, 2, 1)
                    "PS" -> intArrayOf(3, 4, 1, 4, 2, 2)
                    "PT" -> intArrayOf(1, 0, 0, 0, 1, 2)
                    "PW" -> intArrayOf(2, 2, 4, 2, 2, 2)
                    "QA" -> intArrayOf(1, 4, 4, 4, 4, 2)
                    "RE" -> intArrayOf(1, 2, 2, 3, 1, 2)
                    "RO" -> intArrayOf(0, 0, 1, 2, 1, 2)
                    "RS" -> intArrayOf(2, 0, 0, 0, 2, 2)
                    "RU" -> intArrayOf(1, 0, 0, 0, 3, 3)
                    "RW" -> intArrayOf(3, 3, 1, 0, 2, 2)
                    "SC" -> intArrayOf(4, 3, 1, 1, 2, 2)
                    "SD" -> intArrayOf(4, 3, 4, 2, 2, 2)
                    "SE" -> intArrayOf(0, 1, 1, 1, 0, 2)
                    "SG" -> intArrayOf(2, 3, 3, 3, 3, 3)
                    "SK" -> intArrayOf(1, 1, 1, 1, 3, 2)
                    "SO" -> intArrayOf(3, 2, 2, 4, 4, 2)
                    "SR" -> intArrayOf(2, 4, 3, 0, 2, 2)
                    "SS", "TM" -> intArrayOf(4, 2, 2, 3, 2, 2)
                    "ST" -> intArrayOf(2, 2, 1, 2, 2, 2)
                    "SZ" -> intArrayOf(4, 4, 3, 4, 2, 2)
                    "TC" -> intArrayOf(2, 2, 1, 3, 2, 2)
                    "TH" -> intArrayOf(0, 1, 2, 1, 2, 2)
                    "TL" -> intArrayOf(4, 2, 4, 4, 2, 2)
                    "TN", "UY" -> intArrayOf(2, 1, 1, 1, 2, 2)
                    "TR" -> intArrayOf(1, 0, 0, 1, 3, 2)
                    "TT" -> intArrayOf(1, 4, 0, 0, 2, 2)
                    "TW" -> intArrayOf(0, 2, 0, 0, 0, 0)
                    "UA" -> intArrayOf(0, 1, 1, 2, 4, 2)
                    "US" -> intArrayOf(1, 1, 4, 1, 3, 1)
                    "UZ" -> intArrayOf(2, 2, 3, 4, 3, 2)
                    "VG" -> intArrayOf(2, 2, 0, 1, 2, 2)
                    "VI" -> intArrayOf(0, 2, 1, 2, 2, 2)
                    "VN" -> intArrayOf(0, 0, 1, 2, 2, 1)
                    "VU" -> intArrayOf(4, 3, 3, 1, 2, 2)
                    "XK" -> intArrayOf(1, 2, 1, 1, 2, 2)
                    "YT" -> intArrayOf(2, 3, 3, 4, 2, 2)
                    "ZA" -> intArrayOf(2, 3, 2, 1, 2, 2)
                    "ZM" -> intArrayOf(4, 4, 4, 3, 3, 2)
                    else -> intArrayOf(2, 2, 2, 2, 2, 2)
                }
                val map = HashMap<Int, Long>(8)
                map.put(0, 1000000L)
                val integer: Int = 2
                val n1: EstimateList = BitrateDefaults.estimatesType2
                // Keys 2 and 7 both take the estimatesType2 entry at estimates[0], and key 0 is
                // fixed at 1000000. For "GB" the array is [0, 1, 1, 2, 1, 2], so key 3 reads
                // estimatesType3[1] and key 9 reads estimatesType9[2]. Table entries run from 0 to
                // 4, so each list needs at least five entries.
                map.put(integer, n1.get(estimates[0]) as Long)
                map.put(3, BitrateDefaults.estimatesType3.get(estimates[1]) as Long)
                map.put(4, BitrateDefaults.estimatesType4.get(estimates[2]) as Long)
                map.put(5, BitrateDefaults.estimatesType5.get(estimates[3]) as Long)
                map.put(10, BitrateDefaults.estimatesType10.get(estimates[4]) as Long)
                map.put(9, BitrateDefaults.estimatesType9.get(estimates[5]) as Long)
                map.put(7, n1.get(estimates[0]) as Long)
                e = map
            }

// readFile, writeFile: copy of the Optimizely Android SDK's shared Cache (load and save files in the app's files dir)
    fun readFile(v: String) : String? {

        var content: String? = null
        val logger = this.e as Logger
        var fis: FileInputStream? = null

        try {

            fis = (this.d as Context).openFileInput(v)
            val streamReader = InputStreamReader(fis)
            val reader = BufferedReader(streamReader)

            val sb = StringBuilder()
            var line: String?
            while (reader.readLine().also { line = it } != null) sb.append(line)

            content = sb.toString()

        } catch (e: Exception) {
            // Any failure, including a missing file, returns null rather than throwing.
            logger.warn("Unable to load file {}.", v)
        } finally {
            if(fis != null) {
                try {
                    fis.close()
                } catch (e: Exception) {
                    logger.warn("Unable to close file {}.", v, e)
                }
            }
        }
        return content
    }

    fun writeFile(k: String, f: String):  Boolean{

        val logger = this.e as Logger
        var fos: FileOutputStream? = null

        var retval : Boolean

        try {

            // MODE_PRIVATE replaces any existing content of the file. String.toByteArray() encodes
            // as UTF-8.
            fos = (this.d as Context).openFileOutput(k, Context.MODE_PRIVATE)
            fos.write(f.toByteArray())

            retval = true

        } catch (e: Exception) {
            logger.error("Error saving file {}.", k)
            retval = false
        } finally {
            if(fos != null) {
                try {
                    fos.close()
                } catch (e: Exception) {
                    logger.warn("Unable to close file {}.", k, e)
                }
            }

        }


        // Any failure while opening or writing returns false. A failure while closing after a
        // successful write still returns true.
        return retval
    }


// the (IntProperty, FlagSpec) constructor and isEnabled: copy of kotlin-metadata's BooleanFlagDelegate
    /**
     * Only single-bit flags whose expected value is 1 are accepted. isEnabled relies on this to
     * read the flag as one set bit.
     */
    constructor(d: IntProperty, e: FlagSpec) {
        this.d = d
        this.e = e
        if (e.bitWidth != 1 || e.value != 1) {
            Failures.illegalArgument(
                "BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but $e was passed"
            )
            throw NullPointerException()
        }
    }

    fun isEnabled(owner: FlagContext, key: Any?): Boolean {
        val spec = this.e as FlagSpec
        // With shift 3, bitWidth 1 and value 1, a raw value of 8 gives (8 ushr 3) and 1 = 1, so
        // the flag is enabled. A raw value of 4 gives 0.
        val raw = ((d as IntProperty).get(key) as Number).toInt()
        // Extract the flag's bit field and compare it with the expected value
        return ((raw ushr spec.shift) and ((1 shl spec.bitWidth) - 1)) == spec.value
    }


// notifyLoadError, notifyLoadCompleted, notifyLoadStarted, notifyLoadCanceled, notifyMediaDataEvent: copies of androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher
    fun notifyLoadError(loadInfo: LoadInfo, mediaLoadData: MediaLoadData, error: IOException, flag: Boolean) {
        // CopyOnWriteArrayList lets listeners be added or removed while a notification is running.
        // Each listener's task runs on that listener's own handler through postOrRun.
        for (holder in this.e as CopyOnWriteArrayList<ListenerAndHandler>) {
            val listener = holder.listener
            HandlerUtil.postOrRun(holder.handler, LoadErrorTask(this, listener, loadInfo, mediaLoadData, error, flag, 2.toByte()))
        }
    }

    fun notifyLoadCompleted(loadInfo: LoadInfo, mediaLoadData: MediaLoadData) {
        for (holder in e as CopyOnWriteArrayList<ListenerAndHandler>) {
            val listener = holder.listener
            // The byte selects the event: completed passes 0, canceled 1 and started 2.
            HandlerUtil.postOrRun(holder.handler, LoadEventTask(this, listener, loadInfo, mediaLoadData, 0.toByte()))
        }
    }

    fun notifyLoadStarted(loadInfo: LoadInfo, mediaLoadData: MediaLoadData) {
        for (holder in e as CopyOnWriteArrayList<ListenerAndHandler>) {
            val listener = holder.listener
            HandlerUtil.postOrRun(holder.handler, LoadEventTask(this, listener, loadInfo, mediaLoadData, 2.toByte()))
        }
    }

    fun notifyLoadCanceled(loadInfo: LoadInfo, mediaLoadData: MediaLoadData) {
        for (holder in e as CopyOnWriteArrayList<ListenerAndHandler>) {
            val listener = holder.listener
            HandlerUtil.postOrRun(holder.handler, LoadEventTask(this, listener, loadInfo, mediaLoadData, 1.toByte()))
        }
    }

    fun notifyMediaDataEvent(mediaLoadData: MediaLoadData) {
        for (holder in e as CopyOnWriteArrayList<ListenerAndHandler>) {
            val listener = holder.listener
            HandlerUtil.postOrRun(holder.handler, ListenerTask(27.toByte(), this, listener, mediaLoadData, false))
        }
    }


// runPushJob: copy of Airship's push job run (PushManager's incoming push job, logged with UALog)
    suspend fun runPushJob(context: Context) {
        val builder = PushJobBuilder(context)
        builder.message = this.e as PushMessage
        val className = (this.d as Class<*>).toString()
        builder.className = className
        val job = builder.build()

        try {
            job.run()
        } catch (e: TimeoutException) {
            UALog.e(e, "Application took too long to process push. App may get closed.")
        } catch (e: Exception) {
            UALog.e(e, "Failed to wait for notification")
        }
    }




// (Context, Byte) constructor and getCacheDirectory: copy of Volley's cache-directory supplier (com.android.volley.toolbox.Volley newRequestQueue: DiskBasedCache.FileSupplier over cacheDir/volley; Volley as Play services ads bundles it). Nothing in the tree creates it
    constructor(d: Context?, b: Byte) {
        val context: Context? = null
        when (b.toInt()) {
            19 -> {
                this.d = d
                e = null
            }
            else -> {
                this.d = d
                e = TaskExecutor(1.toByte())
            }
        }
    }

// getCacheDirectory (the Volley role above)

    override fun getCacheDirectory(): File {
        // The "volley" location under cacheDir is worked out once and cached in e. Only the File
        // object is made here; no directory is created on disk.
        var cached = this.e as File?
        if(cached == null) {
            val file = File((d as Context).cacheDir, "volley")
            e = file
            cached = file
        }
        return cached
    }

// handleTouch, performMappedClick, getViewSignals, getClickSignals: copies of Google Mobile Ads native-ad view delegate internals (asset views, click keys, view/click signals)
    override fun handleTouch(event: MotionEvent) {
        (d as AdViewDelegate).onTouch(null, event)
    }

// performMappedClick (the ads role above)
    override fun performMappedClick() {
        val keys: KeyList = AssetKeys.clickKeys
        val delegate = d as AdViewDelegate
        val assetViews = delegate.getAssetViews()
        if(assetViews != null) {
            val size = keys.size
            var i = 0
            // Click only when one of the clickable asset keys has a view
            while(i < size) {
                val view = assetViews[keys.get(i) as String]
                i++
                if (view != null) {
                    // Only the first key with a view triggers a click, and the click goes to the
                    // ViewGroup held in e. Null asset views mean no click.
                    delegate.onClick(e as ViewGroup)
                    return
                }
            }
        }
    }

// getViewSignals / getClickSignals (the ads role above)
    override fun getViewSignals(): JSONObject {
        return (d as AdViewDelegate).getViewSignals()
    }

    override fun getClickSignals(): JSONObject {
        return (d as AdViewDelegate).getClickSignals()
    }

// sendRequest: copy of a Play services binder proxy call (request written to a parcel from the proxy, transaction code 1)
    override fun sendRequest() {
        val client = d as RemoteClient
        val request = e as RemoteRequest
        val proxy = client.proxy
        val parcel: Parcel = proxy.obtainData()
        // The request is written into a parcel taken from the proxy and sent with transaction code
        // 1.
        ParcelWriter.writeValue(parcel, request)
        proxy.transact(parcel, 1)
    }

// addPrimary / addSecondary / build and the (Int, Int) constructor: copy of Dagger's SetFactory.Builder (individual and collection provider lists, empty lists for size 0); ProviderList.builder in the Play services ads Dagger graph creates it
    fun addPrimary(item: Item) {
        (d as MutableList<Any?>).add(item)
    }

    fun addSecondary(item: Item) {
        (e as MutableList<Any?>).add(item)
    }

    fun build(): ItemGroup {
        return ItemGroup(d as List<Item>, e as List<Item>)
    }

    /**
     * A size of zero stores Collections.emptyList(), which is immutable. addPrimary or
     * addSecondary on that side then throws UnsupportedOperationException.
     */
    constructor(v: Int, v1: Int) {
        d = (if (v == 0) Collections.emptyList<Any?>() else ArrayList<Any?>(v))
        e = if (v1 == 0) Collections.emptyList<Any?>() else ArrayList<Any?>(v1)
    }
// header of MultiTypeHolder2 before the Volley role (FileSource) left:
class MultiTypeHolder2 : Transform, ResultCallback6, Converter<Any, Any>, Producer, MessageSource, EventListener2, FileSource, ContentFilter, LifecycleHandler, Listener2 {


// (Byte) constructor kind 9 and clear(): copy of RecyclerView GridLayoutManager.SpanSizeLookup's span index caches (two SparseIntArrays; invalidating clears the span index cache); nothing in the tree creates it
            9 -> {
                d = SparseIntArray()
                e = SparseIntArray()
            }

// clear() (the SpanSizeLookup role above)
    /**
     * d must be a SparseIntArray, as the byte-9 constructor sets it. A null d throws
     * NullPointerException.
     */
    fun clear() {
        (d as SparseIntArray?)!!.clear()
    }
