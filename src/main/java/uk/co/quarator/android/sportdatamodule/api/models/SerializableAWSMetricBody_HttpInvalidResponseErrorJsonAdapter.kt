/*
 * Maps SerializableAWSMetricBody.HttpInvalidResponseError to and from a JSON object via Moshi.
 * fromJson gathers the nine fields into locals while scanning names, constructs the object from
 * originUrl, httpMethod, httpErrorCode and previousUrl, then sets the remaining five. toJson
 * writes the nine names in the same order as the options table. Delegate adapters are looked up
 * once at construction and reused for every call.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import uk.co.quarator.android.sportdatamodule.dataitems.models.SerializableAWSMetricBody
import uk.co.quarator.android.sportdatamodule.dataitems.models.SerializableAWSDeviceInfo
import com.squareup.moshi.internal.Util as JsonReaderErrors

public class SerializableAWSMetricBody_HttpInvalidResponseErrorJsonAdapter(moshi: Moshi) :
        JsonAdapter<SerializableAWSMetricBody.HttpInvalidResponseError>() {
    /**
     * Indices here drive the when branches below; "httpErrorCode" sits at 2, so every later name
     * is one higher than in a list without it, e.g. "value" is 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("originUrl", "httpMethod",
            "httpErrorCode", "previousUrl", "appContext", "deviceInfo", "service", "unit", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "originUrl")

    /**
     * One boxed-Integer adapter serves both httpErrorCode and value; javaObjectType is what lets
     * it return null for a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "httpErrorCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "previousUrl")

    private val serializableAWSDeviceInfoAdapter: JsonAdapter<SerializableAWSDeviceInfo> =
            moshi.adapter(SerializableAWSDeviceInfo::class.java, emptySet(), "deviceInfo")

    /**
     * Capacity 72 fits the result exactly: 21 for "GeneratedJsonAdapter(", 50 for the type name
     * and 1 for ')'.
     */
    override fun toString(): String = buildString(72) {
        append("GeneratedJsonAdapter(").append("SerializableAWSMetricBody.HttpInvalidResponseError")
                append(')')
    }

    override fun fromJson(reader: JsonReader): SerializableAWSMetricBody.HttpInvalidResponseError {
        reader.beginObject()
        var originUrl: String? = null
        var httpMethod: String? = null
        var httpErrorCode: Int? = null
        var previousUrl: String? = null
        var appContext: String? = null
        // appContextSet, unitSet and valueSet record presence only, so an explicit null still
        // overwrites the object's value while a missing name leaves it alone.
        var appContextSet = 0
        var deviceInfo: SerializableAWSDeviceInfo? = null
        var service: String? = null
        var unit: String? = null
        var unitSet = 0
        var value: Int? = null
        var valueSet = 0
        // If a name repeats, each read overwrites the local, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for this required field throws unexpectedNull at once instead of
                    // waiting for the missing-field check after the loop.
                    originUrl = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull(
                            "originUrl", "originUrl", reader)
                }
                1 -> {
                    httpMethod = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull(
                            "httpMethod", "httpMethod", reader)
                }
                // httpErrorCode is optional and unflagged: absent and null both reach the
                // constructor as null, and a present number such as 404 passes through unchanged.
                2 -> httpErrorCode = nullableIntAdapter.fromJson(reader)
                3 -> previousUrl = nullableStringAdapter.fromJson(reader)
                4 -> {
                    appContext = nullableStringAdapter.fromJson(reader)
                    appContextSet = 1
                }
                5 -> {
                    deviceInfo = serializableAWSDeviceInfoAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull(
                            "deviceInfo", "deviceInfo", reader)
                }
                6 -> {
                    service = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull(
                            "service", "service", reader)
                }
                7 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                    unitSet = 1
                }
                8 -> {
                    value = nullableIntAdapter.fromJson(reader)
                    valueSet = 1
                }
            }
        }
        reader.endObject()
        // Arguments follow the constructor's order; a never-seen originUrl or httpMethod throws
        // missingProperty once the object has been fully read.
        return SerializableAWSMetricBody.HttpInvalidResponseError(
                originUrl ?: throw JsonReaderErrors.missingProperty("originUrl", "originUrl", reader),
                httpMethod ?: throw JsonReaderErrors.missingProperty("httpMethod", "httpMethod", reader),
                httpErrorCode,
                previousUrl).apply {
            if (appContextSet != 0) {
                this@apply.appContext = appContext
            }
            // deviceInfo and service were already rejected if the JSON gave null, so a null local
            // means the name was absent and the value set by construction stays.
            this@apply.deviceInfo = deviceInfo ?: this@apply.deviceInfo
            this@apply.service = service ?: this@apply.service
            if (unitSet != 0) {
                this@apply.unit = unit
            }
            if (valueSet != 0) {
                this@apply.value = value
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: SerializableAWSMetricBody.HttpInvalidResponseError?) {
        // A null value is rejected; callers that need to write null use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written even when its value is null; the writer's serializeNulls setting
        // decides whether such pairs are kept.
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
