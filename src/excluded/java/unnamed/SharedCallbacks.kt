/*
 * Implements many unrelated callback interfaces in one class, and a kind byte picks the behavior
 * where the interfaces need it. Most methods ignore kind and return fixed values, empty results or
 * new default objects. serialize uses the Gson path only for kind 22. onEvent, stop and
 * createTrackOutput work only for kind 13. isBelowFdLimit shares cached counters through
 * FdCountGate's lock. The companion holds static helpers for hand-built CMAB request JSON,
 * follow-list conversion and bit-flag allocation.
 */
package unnamed

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import com.google.gson.Gson
import com.optimizely.ab.odp.ODPEvent
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import javax.crypto.KeyAgreement
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import org.json.JSONArray
import org.json.JSONObject

class SharedCallbacks(@JvmField val kind: Byte) :
    LoaderFactory,
    TrackSink,
    ByteRangeReader,
    UpdateListener,
    StackTraceTrimmer,
    ContentScale,
    CookieJar,
    CodecAdapterFactory,
    EngineFactory,
    StateMapper,
    FdLimitCheck,
    kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element>,
    ValueProvider,
    SizePredicate,
    InstanceFactory,
    PayloadCodec,
    CodecListSource,
    ItemCollector {

    // Re-counts the open file descriptors at most every 30 calls or 30 seconds.
    override fun isBelowFdLimit(): Boolean {
        // The lock guards checkCount, lastCheckTime and belowLimit, which are shared across all
        // instances. Between recounts, the cached belowLimit is returned.
        synchronized(FdCountGate.lock) {
            // The post-increment compares the old count, so a recount happens when the stored
            // count has reached 30. It also happens sooner, once more than 30000 ms have passed
            // since the last recount.
            if (FdCountGate.checkCount++ >= 30 || SystemClock.uptimeMillis() > FdCountGate.lastCheckTime + 30000L) {
                FdCountGate.checkCount = 0
                FdCountGate.lastCheckTime = SystemClock.uptimeMillis()
                // If the directory cannot be listed, list() gives null, and the empty array then
                // counts as below the limit. For example, 799 entries give true and 800 give
                // false.
                val local = FdCountGate.fdDirectory.list() ?: arrayOfNulls<String>(0)
                FdCountGate.belowLimit = local.size < 800
            }

            return FdCountGate.belowLimit
        }
    }

    override fun serialize(value: ArrayList<*>): String {
        // Kind 22 hands the whole list to Gson with null serialization turned on. Every other kind
        // builds the JSON by hand, and each element must then be an ODPEvent.
        when (kind) {
            22.toByte() -> {
                val settings = GsonSettings()
                settings.serializeNulls = true

                return Gson(settings).i(value)
            }
        }

        val results = JSONArray()
        for (event in value) {
            val event = event as ODPEvent
            val identifiersObject = JSONObject()

            identifiersObject.put("type", event.getType())
            identifiersObject.put("action", event.getAction())

            // The identifiers and data keys are left out when their maps are null. Null data
            // values become JSONObject.NULL, so the key stays in the output.
            if (event.getIdentifiers() != null) {
                val identifiers = JSONObject()
                for ((key, value) in event.getIdentifiers()) {
                    identifiers.put(key, value)
                }
                identifiersObject.put("identifiers", identifiers)
            }
            if (event.getData() != null) {
                val data = JSONObject()
                for ((key, value) in event.getData()) {
                    data.put(key, value ?: JSONObject.NULL)
                }
                identifiersObject.put("data", data)
            }

            results.put(identifiersObject)
        }

        return results.toString()
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun getInstance(algorithm: String, provider: Provider?): Any {
        // A null provider uses KeyAgreement's default provider lookup. A given provider is used
        // directly, and an unknown algorithm throws NoSuchAlgorithmException.
        if (provider == null) {
            return KeyAgreement.getInstance(algorithm)
        } else {
            return KeyAgreement.getInstance(algorithm, provider)
        }
    }

    override fun isFeatureSupported(feature: String, mimeType: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        // Only the "secure-playback" feature for "video/avc" reports as supported. The
        // capabilities are not consulted.
        return "secure-playback" == feature && "video/avc" == mimeType
    }

    /**
     * The token is awaited first and the id second. Each failure is logged and leaves an empty
     * string, so a result is always returned, possibly with an empty id or token.
     */
    suspend fun fetchInstallationId(installations: InstallationsApi): Any {
        var installationId = ""
        val token: String = try {
            val tokenResult = TaskAwait.await((installations as InstallationsImpl).getToken())
            (tokenResult as InstallationToken).token
        } catch (ex: Exception) {
            Log.w("InstallationId", "Error getting authentication token.", ex)
            ""
        }

        try {
            installationId = TaskAwait.await((installations as InstallationsImpl).getId()) as String
        } catch (ex: Exception) {
            Log.w("InstallationId", "Error getting Firebase installation id .", ex)
        }

        return InstallationIdResult(installationId, token)
    }

    /**
     * This jar stores nothing, and loadForRequest always answers with no cookies.
     */
    override fun saveFromResponse(url: HttpUrl, list: List<Cookie>) {
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        return emptyList()
    }

    override fun map(o: Any): Any {
        // FollowsLoaded turns the followed lists into plain items and wraps each suggested item as
        // a RankedFollowItem marked RELEVANT. Any other input maps to a LoadFailure with empty
        // reasons.
        when (o) {
            is FollowsLoaded -> {
                val followState = o.lists
                val old = toFollowItems(followState.followed)
                val new = toFollowItems(followState.suggested)

                val diff = ArrayList<RankedFollowItem>(new.size)

                for (i in new) {
                    diff.add(RankedFollowItem(i.resourceId, i.title, i.hint, i.followState, Relevance.RELEVANT))
                }

                val followViewState = FollowsData(old, diff)

                return followViewState
            }

            else -> {
                val reasons = FailureReason(null, null)

                return LoadFailure(reasons)
            }
        }
    }

    // Divides the low 32-bit floats of both packed sizes and packs the result into both halves.
    override fun computeScaleFactor(srcSize: Long, dstSize: Long): Long {
        // For example, a low-half source float of 2.0 and a destination float of 6.0 give 3.0 in
        // both halves.
        val new = java.lang.Float.intBitsToFloat(dstSize.toInt()) / java.lang.Float.intBitsToFloat(srcSize.toInt())

        // The mask keeps the sign extension of the low half out of the high half.
        val result = java.lang.Float.floatToRawIntBits(new).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(new).toLong() and 4294967295L)

        return result
    }

    // A dimension that is not given in pixels counts as unbounded.
    override fun acceptsSize(size: TargetSize): Boolean {
        val horizontal = size.width
        val vertical = size.height

        // A dimension must be strictly greater than 100. A width of 120 px with a non-pixel height
        // passes, while a width of exactly 100 px fails.
        return (if (horizontal is PixelDimension) horizontal.px else Int.MAX_VALUE) > 100 &&
            (if (vertical is PixelDimension) vertical.px else Int.MAX_VALUE) > 100
    }

    @Throws(IOException::class)
    override fun createAdapter(configuration: CodecAdapterConfig): CodecAdapter {
        val sdkInt = MediaUtil.SDK_INT
        // Only SDK 31 and above take the asynchronous adapter for the format's track type. Every
        // lower SDK gets the synchronous factory.
        if (sdkInt >= 23 && sdkInt >= 31) {
            val trackType = MimeTypeUtil.trackTypeOf(configuration.format.sampleMimeType)
            MediaLog.info(
                "DMCodecAdapterFactory",
                "Creating an asynchronous MediaCodec adapter for track type ".plus(MediaUtil.trackTypeName(trackType))
            )
            return AsyncCodecAdapterFactory(trackType).createAdapter(configuration)
        }
        return SyncCodecAdapterFactory().createAdapter(configuration)
    }

    override fun copyRange(offset: Int, bytes: ByteArray, length: Int): ByteArray {
        // Arrays.copyOfRange throws for a negative offset or one past the array's end. If offset
        // plus length runs past the end, it pads the copy with zero bytes.
        return Arrays.copyOfRange(bytes, offset, offset + length)
    }

    override fun secureDecodersExplicit(): Boolean {
        return false
    }

    override fun onUpdate(event: UpdateEvent) {
    }

    @Throws(IOException::class)
    override fun parse(uri: Uri, stream: DataSourceInputStream): Any {
        val buffer = BufferedReader(InputStreamReader(stream))
        // Only the first line of the stream is read and handed to MediaUtil.parseDateTime.
        // readLine gives null on an empty stream.
        val line = buffer.readLine()
        val codec = MediaUtil.parseDateTime(line)
        return codec
    }

    override fun create(): Any {
        return DefaultInstance()
    }

    override fun buildLoader(model: LoaderRegistry): ModelLoader {
        return DelegatingLoader(LoaderDelegate(), 0)
    }

    override fun getCodecInfoAt(index: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(index)
    }

    override fun getCodecCount(): Int {
        return MediaCodecList.getCodecCount()
    }

    override fun isFeatureRequired(feature: String, cs: MediaCodecInfo.CodecCapabilities): Boolean {
        return false
    }

    override fun onEvent(event: SeekMapInfo) {
        // Kind 13 ignores the event. Every other kind throws UnsupportedOperationException, and
        // stop and createTrackOutput below follow the same rule.
        when (kind) {
            13.toByte() -> {
                return
            }
            else -> throw UnsupportedOperationException()
        }
    }

    override fun get(): Any {
        return DefaultValue()
    }

    // Keeps the first and the last 512 frames of an overlong trace.
    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // For example, a 1500-frame trace keeps frames 0 to 511 and 988 to 1499. A trace of 1024
        // frames or fewer is returned as the same array.
        if (elements.size <= 1024) {
            return elements
        }

        val trimmed = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(elements, 0, trimmed, 0, 512)
        System.arraycopy(elements, elements.size - 512, trimmed, 512, 512)
        @Suppress("UNCHECKED_CAST")
        return trimmed as Array<StackTraceElement>
    }

    override fun collect(target: ItemSink, list: ArrayList<*>) {
    }

    override fun stop() {
        when (kind) {
            13.toByte() -> {
                return
            }

            else -> throw UnsupportedOperationException()
        }
    }

    private fun onEventSeek(event: SeekMapInfo) {
    }

    private fun ignore() {
    }

    override fun createTrackOutput(id: Int, type: Int): TrackOutput {
        when (kind) {
            13.toByte() -> {
                return EmptyTrackOutput()
            }
            else -> throw UnsupportedOperationException()
        }
    }

    companion object {
        @JvmStatic
        fun buildCmabRequestBody(visitorId: String, experimentId: String, attributes: HashMap<*, *>, cmabUuid: String): String {
            // The JSON is built by hand. Ids and strings go through JsonEscaper, and the
            // attributes follow the map's iteration order, each tagged as custom_attribute.
            val builder = StringBuilder("{\"instances\":[{\"visitorId\":\"")
            builder.append(JsonEscaper.escape(visitorId))
            builder.append("\",\"experimentId\":\"")
            builder.append(JsonEscaper.escape(experimentId))
            builder.append("\",\"cmabUUID\":\"")
            builder.append(JsonEscaper.escape(cmabUuid))
            builder.append("\",\"attributes\":[")
            var first = true
            for (entry in attributes.entries) {
                if (!first) {
                    builder.append(",")
                }
                builder.append("{\"id\":\"")
                // Every attribute key must be a String, or the cast throws.
                builder.append(JsonEscaper.escape(entry.key as String))
                builder.append("\",\"value\":")
                val value = entry.value
                // null becomes a JSON null, numbers and booleans are written raw, and strings and
                // any other objects are escaped and quoted. For example, age=30 gives
                // {"id":"age","value":30,"type":"custom_attribute"}.
                builder.append(
                    when {
                        value == null -> "null"
                        value is String -> "\"" + JsonEscaper.escape(value) + "\""
                        value !is Number && value !is Boolean -> "\"" + JsonEscaper.escape(value.toString()) + "\""
                        else -> value.toString()
                    }
                )
                builder.append(",\"type\":\"custom_attribute\"}")
                first = false
            }
            return builder.append("]}]}").toString()
        }

        @JvmStatic
        fun toFollowItems(list: List<*>): ArrayList<FollowItem> {
            val result = ArrayList<FollowItem>(list.size)
            for (item in list) {
                val af = item as FollowDto
                // Mapping goes by ordinal, so it depends on the declaration order of the DTO's
                // enum. Ordinal 0 becomes FOLLOWED, 1 becomes UNFOLLOWED, and any other ordinal
                // throws NoWhenBranchMatchedException.
                val state = when (af.followState.ordinal) {
                    0 -> FollowState.FOLLOWED
                    1 -> FollowState.UNFOLLOWED
                    else -> throw NoWhenBranchMatchedException()
                }
                result.add(FollowItem(af.resourceId, af.title, af.hint, state))
            }
            return result
        }

        // Hands out the current flag and moves on to the next bit.
        @JvmStatic
        fun allocateFlag(): Int {
            val flag = FlagAllocator.nextFlag
            // There is no lock, and each call doubles nextFlag. Once the set bit shifts past bit
            // 31, later calls hand out 0.
            FlagAllocator.nextFlag = flag shl 1
            return flag
        }
    }
}
