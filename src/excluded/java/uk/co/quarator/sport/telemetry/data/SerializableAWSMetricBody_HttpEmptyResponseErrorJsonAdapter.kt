/*
 * Converts JSON objects to SerializableAWSMetricBody.HttpEmptyResponseError values and back, using
 * per-type adapters fetched once from the Moshi instance and shared by both directions. fromJson
 * streams the object's names and matches each against options. It buffers every value in a local,
 * then builds the result from originUrl, httpMethod and previousUrl and copies the remaining
 * properties onto it. toJson writes all eight properties in the same order as options. The branch
 * numbers in fromJson depend on the order of names in options, so the two must change together.
 */
package uk.co.quarator.sport.telemetry.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SerializableAWSMetricBody_HttpEmptyResponseErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<SerializableAWSMetricBody.HttpEmptyResponseError>() {
    /**
     * selectName returns the position of a matched name in this list, or -1 for any other name, so
     * inserting or reordering names here shifts every branch index in fromJson.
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
     * Same String type as stringAdapter but accepts null, so a JSON null for previousUrl,
     * appContext or unit is stored instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "previousUrl")

    private val serializableAWSDeviceInfoAdapter: JsonAdapter<SerializableAWSDeviceInfo> =
            moshi.adapter<SerializableAWSDeviceInfo>(SerializableAWSDeviceInfo::class.java,
            emptySet(), "deviceInfo")

    /**
     * javaObjectType requests the boxed Integer adapter, which is what lets value be read and
     * written as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "value")

    /**
     * The capacity of 70 is the exact length: 21 for the prefix, 48 for the type name and 1 for
     * the closing parenthesis.
     */
    public override fun toString(): String = buildString(70) {
        append("GeneratedJsonAdapter(").append("SerializableAWSMetricBody.HttpEmptyResponseError").append(')') }

    public override fun fromJson(reader: JsonReader): SerializableAWSMetricBody.HttpEmptyResponseError {
        reader.beginObject()
        var originUrl: String? = null
        var httpMethod: String? = null
        var previousUrl: String? = null
        var appContext: String? = null
        // The Set flags tell a key missing from the JSON apart from one given as explicit null,
        // since both leave the local null.
        var appContextSet = false
        var deviceInfo: SerializableAWSDeviceInfo? = null
        var service: String? = null
        var unit: String? = null
        var unitSet = false
        var value: Int? = null
        var valueSet = false
        // A repeated name overwrites the earlier local, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    originUrl = stringAdapter.fromJson(reader)
                    if (originUrl == null) {
                        // A required key that is present but null fails here; one that is absent
                        // is caught only after the loop.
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
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence can only be known once the whole object is consumed; for example
        // {"originUrl":"a"} gets past the loop and fails on httpMethod.
        if (originUrl == null) {
            throw Util.missingProperty("originUrl", "originUrl", reader)
        }
        if (httpMethod == null) {
            throw Util.missingProperty("httpMethod", "httpMethod", reader)
        }
        val result = SerializableAWSMetricBody.HttpEmptyResponseError(originUrl, httpMethod,
                previousUrl)
        // Assigning only when the key appeared keeps the constructor's value for a missing key but
        // lets an explicit null replace it, e.g. {"unit":null} sets unit to null.
        if (appContextSet) {
            result.appContext = appContext
        }
        // deviceInfo and service reject null while reading, so a null local here can only mean the
        // key was absent, and the existing value is kept.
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

    public override fun toJson(writer: JsonWriter, value_: SerializableAWSMetricBody.HttpEmptyResponseError?) {
        if (value_ == null) {
            // Only non-null input is accepted; wrapping with nullSafe makes a null value come out
            // as JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, nulls included; whether a name with a null value appears in
        // the output depends on the writer's serializeNulls setting.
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
