/*
 * Converts JSON objects to SerializableAWSMetricBody.HttpTimeoutError values and back, with the
 * same eight properties as the empty-response variant. Sub-adapters for String, nullable String,
 * the device info type and nullable Int are fetched once from Moshi and shared by reading and
 * writing. fromJson reads names in any order into locals and checks that the two required keys
 * arrived. It then constructs the result from originUrl, httpMethod and previousUrl and patches
 * the other properties on. toJson writes fields in the order of options, whose indices also drive
 * the when in fromJson.
 */
package uk.co.quarator.sport.telemetry.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SerializableAWSMetricBody_HttpTimeoutErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<SerializableAWSMetricBody.HttpTimeoutError>() {
    /**
     * Positions here are the numbers selectName returns, so this list and the when branches in
     * fromJson must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("originUrl",
            "httpMethod",
            "previousUrl",
            "appContext",
            "deviceInfo",
            "service",
            "unit",
            "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "originUrl")

    /**
     * A nullable view of String, so null values for previousUrl, appContext and unit are kept
     * rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "previousUrl")

    private val serializableAWSDeviceInfoAdapter: JsonAdapter<SerializableAWSDeviceInfo> =
            moshi.adapter<SerializableAWSDeviceInfo>(SerializableAWSDeviceInfo::class.java,
            emptySet(), "deviceInfo")

    /**
     * Int::class.javaObjectType selects boxed Integer handling, the only way value can carry null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "value")

    /**
     * 64 is the exact result length: 21 for the prefix, 42 for the type name, 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("SerializableAWSMetricBody.HttpTimeoutError").append(')') }

    public override fun fromJson(reader: JsonReader): SerializableAWSMetricBody.HttpTimeoutError {
        reader.beginObject()
        var originUrl: String? = null
        var httpMethod: String? = null
        var previousUrl: String? = null
        var appContext: String? = null
        // Each Set flag records that the key was seen, even when its value was null, so the later
        // assignment can tell null-given from never-given.
        var appContextSet = false
        var deviceInfo: SerializableAWSDeviceInfo? = null
        var service: String? = null
        var unit: String? = null
        var unitSet = false
        var value: Int? = null
        var valueSet = false
        // Keys may arrive in any order; when a key repeats, its later value replaces the earlier
        // one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    originUrl = stringAdapter.fromJson(reader)
                    if (originUrl == null) {
                        // A non-null property given as JSON null is rejected at once, pointing at
                        // the reader's current path.
                        throw Util.unexpectedNull("originUrl", "originUrl", reader)
                    }
                }
                1 -> {
                    httpMethod = stringAdapter.fromJson(reader)
                    if (httpMethod == null) {
                        throw Util.unexpectedNull("httpMethod", "httpMethod", reader)
                    }
                }
                2 -> previousUrl = nullableStringAdapter.fromJson(reader)
                3 -> {
                    appContext = nullableStringAdapter.fromJson(reader)
                    appContextSet = true
                }
                4 -> {
                    deviceInfo = serializableAWSDeviceInfoAdapter.fromJson(reader)
                    if (deviceInfo == null) {
                        throw Util.unexpectedNull("deviceInfo", "deviceInfo", reader)
                    }
                }
                5 -> {
                    service = stringAdapter.fromJson(reader)
                    if (service == null) {
                        throw Util.unexpectedNull("service", "service", reader)
                    }
                }
                6 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                    unitSet = true
                }
                7 -> {
                    value = nullableIntAdapter.fromJson(reader)
                    valueSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and then skipValue drop both halves of an unrecognised pair so the
                    // next hasNext sees the following name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A payload lacking originUrl gets through the loop but fails here, after the object has
        // been fully consumed.
        if (originUrl == null) {
            throw Util.missingProperty("originUrl", "originUrl", reader)
        }
        if (httpMethod == null) {
            throw Util.missingProperty("httpMethod", "httpMethod", reader)
        }
        val result = SerializableAWSMetricBody.HttpTimeoutError(originUrl, httpMethod,
                previousUrl)
        // For {"originUrl":"u","httpMethod":"GET","value":null}, valueSet is true and value
        // becomes null, while appContext and unit keep whatever the constructor gave them.
        if (appContextSet) {
            result.appContext = appContext
        }
        // deviceInfo and service only keep a null local when their keys were absent, so the Elvis
        // keeps the constructed object's values.
        result.deviceInfo = deviceInfo ?: result.deviceInfo
        result.service = service ?: result.service
        if (unitSet) {
            result.unit = unit
        }
        if (valueSet) {
            result.value = value
        }
        return result
    }

    public override fun toJson(writer: JsonWriter, value_: SerializableAWSMetricBody.HttpTimeoutError?) {
        if (value_ == null) {
            // Passing null fails fast; callers that may hold null should use nullSafe on this
            // adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each of the eight names is emitted; a null from a nullable adapter is dropped or kept
        // according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("originUrl")
        stringAdapter.toJson(writer, value_.originUrl)
        writer.name("httpMethod")
        stringAdapter.toJson(writer, value_.httpMethod)
        writer.name("previousUrl")
        nullableStringAdapter.toJson(writer, value_.previousUrl)
        writer.name("appContext")
        nullableStringAdapter.toJson(writer, value_.appContext)
        writer.name("deviceInfo")
        serializableAWSDeviceInfoAdapter.toJson(writer, value_.deviceInfo)
        writer.name("service")
        stringAdapter.toJson(writer, value_.service)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value_.unit)
        writer.name("value")
        nullableIntAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
