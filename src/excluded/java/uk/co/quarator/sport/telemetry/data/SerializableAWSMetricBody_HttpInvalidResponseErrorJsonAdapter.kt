/*
 * Converts JSON objects to SerializableAWSMetricBody.HttpInvalidResponseError values and back,
 * with the extra httpErrorCode property compared with the other metric body adapters. The Moshi
 * instance supplies four sub-adapters once; both fromJson and toJson reuse them. fromJson matches
 * names against options and collects values in locals. It passes originUrl, httpMethod,
 * httpErrorCode and previousUrl to the constructor, then assigns the remaining properties onto the
 * result. toJson emits the nine properties in options order, and the index of each when branch
 * must keep matching that list.
 */
package uk.co.quarator.sport.telemetry.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SerializableAWSMetricBody_HttpInvalidResponseErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<SerializableAWSMetricBody.HttpInvalidResponseError>() {
    /**
     * Nine names; httpErrorCode sits at index 2, so every later branch in fromJson is one higher
     * than in the adapters without it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("originUrl",
            "httpMethod",
            "httpErrorCode",
            "previousUrl",
            "appContext",
            "deviceInfo",
            "service",
            "unit",
            "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "originUrl")

    /**
     * One boxed Integer adapter serves both httpErrorCode and value, allowing either to be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "httpErrorCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "previousUrl")

    private val serializableAWSDeviceInfoAdapter: JsonAdapter<SerializableAWSDeviceInfo> =
            moshi.adapter<SerializableAWSDeviceInfo>(SerializableAWSDeviceInfo::class.java,
            emptySet(), "deviceInfo")

    /**
     * 72 equals 21 for the prefix, 50 for the type name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(72) {
        append("GeneratedJsonAdapter(").append("SerializableAWSMetricBody.HttpInvalidResponseError").append(')') }

    public override fun fromJson(reader: JsonReader): SerializableAWSMetricBody.HttpInvalidResponseError {
        reader.beginObject()
        var originUrl: String? = null
        var httpMethod: String? = null
        var httpErrorCode: Int? = null
        var previousUrl: String? = null
        var appContext: String? = null
        // appContext, unit and value get a Set flag because they are assigned after construction.
        // An explicit null must overwrite the object's value, while a missing key must not.
        var appContextSet = false
        var deviceInfo: SerializableAWSDeviceInfo? = null
        var service: String? = null
        var unit: String? = null
        var unitSet = false
        var value: Int? = null
        var valueSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    originUrl = stringAdapter.fromJson(reader)
                    if (originUrl == null) {
                        // unexpectedNull reports the JSON path of the offending null, unlike
                        // missingProperty, which is used after the loop for keys that never
                        // appeared.
                        throw Util.unexpectedNull("originUrl", "originUrl", reader)
                    }
                }
                1 -> {
                    httpMethod = stringAdapter.fromJson(reader)
                    if (httpMethod == null) {
                        throw Util.unexpectedNull("httpMethod", "httpMethod", reader)
                    }
                }
                // No Set flag is needed for constructor arguments: a missing key and an explicit
                // null both pass null to the constructor.
                2 -> httpErrorCode = nullableIntAdapter.fromJson(reader)
                3 -> previousUrl = nullableStringAdapter.fromJson(reader)
                4 -> {
                    appContext = nullableStringAdapter.fromJson(reader)
                    appContextSet = true
                }
                5 -> {
                    deviceInfo = serializableAWSDeviceInfoAdapter.fromJson(reader)
                    if (deviceInfo == null) {
                        throw Util.unexpectedNull("deviceInfo", "deviceInfo", reader)
                    }
                }
                6 -> {
                    service = stringAdapter.fromJson(reader)
                    if (service == null) {
                        throw Util.unexpectedNull("service", "service", reader)
                    }
                }
                7 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                    unitSet = true
                }
                8 -> {
                    value = nullableIntAdapter.fromJson(reader)
                    valueSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required-key check runs after endObject because only then is every name known;
        // {"httpMethod":"GET"} fails here on originUrl.
        if (originUrl == null) {
            throw Util.missingProperty("originUrl", "originUrl", reader)
        }
        if (httpMethod == null) {
            throw Util.missingProperty("httpMethod", "httpMethod", reader)
        }
        val result = SerializableAWSMetricBody.HttpInvalidResponseError(originUrl, httpMethod,
                httpErrorCode, previousUrl)
        // With {"appContext":null} the flag is true and appContext becomes null; without the key,
        // whatever the constructor set is kept.
        if (appContextSet) {
            result.appContext = appContext
        }
        // A null local here means the key was absent, since a JSON null for these two already
        // threw inside the loop; the Elvis keeps the object's own value.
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

    public override fun toJson(writer: JsonWriter, value_: SerializableAWSMetricBody.HttpInvalidResponseError?) {
        if (value_ == null) {
            // This adapter does not write null itself; nullSafe is the wrapper that turns a null
            // value into JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine names are written unconditionally; for null values the writer's serializeNulls
        // setting decides whether the pair survives.
        writer.beginObject()
        writer.name("originUrl")
        stringAdapter.toJson(writer, value_.originUrl)
        writer.name("httpMethod")
        stringAdapter.toJson(writer, value_.httpMethod)
        writer.name("httpErrorCode")
        nullableIntAdapter.toJson(writer, value_.httpErrorCode)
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
