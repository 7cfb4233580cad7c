package unnamed

import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * A value kept as JSON in the metrics SDK's preferences (ConfigHolder6): [get] reads the string
 * stored under a key and decodes it as [type] with [moshi]; a missing key gives null.
 */
class JsonPreference(
    private val holder: ConfigHolder6,
    private val type: Type,
    private val moshi: Moshi,
    @JvmField val token: MetricChanceTypeToken,
) {
    fun get(key: String): Any? {
        val json = holder.getString(key) ?: return null
        return moshi.adapter<Any>(type).fromJson(json)
    }
}
