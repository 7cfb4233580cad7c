/*
 * Reads and writes SerializableAWSMetricBody.HttpEmptyResponseError as a JSON object through
 * Moshi. fromJson holds each matched field in a local, constructs the object from originUrl,
 * httpMethod and previousUrl, then assigns the other five fields. toJson emits all eight names in
 * one fixed order. The delegate adapters are fetched from Moshi once, when this adapter is built,
 * and both directions reuse them.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import uk.co.quarator.android.sportdatamodule.dataitems.models.SerializableAWSMetricBody
import uk.co.quarator.android.sportdatamodule.dataitems.models.SerializableAWSDeviceInfo
import com.squareup.moshi.internal.Util as JsonReaderErrors

public class SerializableAWSMetricBody_HttpEmptyResponseErrorJsonAdapter(moshi: Moshi) :
        JsonAdapter<SerializableAWSMetricBody.HttpEmptyResponseError>() {
    /**
     * selectName returns a name's position in this list, so the order must match the when branches
     * in fromJson: "originUrl" maps to 0 and "value" to 7, and any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("originUrl", "httpMethod",
            "previousUrl", "appContext", "deviceInfo", "service", "unit", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "originUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "previousUrl")

    private val serializableAWSDeviceInfoAdapter: JsonAdapter<SerializableAWSDeviceInfo> =
            moshi.adapter(SerializableAWSDeviceInfo::class.java, emptySet(), "deviceInfo")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "value")

    /**
     * Capacity 70 is the exact result length: 21 characters of "GeneratedJsonAdapter(", 48 of the
     * type name and 1 for ')'.
     */
    override fun toString(): String = buildString(70) {
        append("GeneratedJsonAdapter(").append("SerializableAWSMetricBody.HttpEmptyResponseError")
                append(')')
    }

    override fun fromJson(reader: JsonReader): SerializableAWSMetricBody.HttpEmptyResponseError {
        reader.beginObject()
        var originUrl: String? = null
        var httpMethod: String? = null
        var previousUrl: String? = null
        var appContext: String? = null
        // The *Set flags note that a name appeared at all, which lets appContext, unit and value
        // tell an explicit JSON null apart from an absent name.
        var appContextSet = 0
        var deviceInfo: SerializableAWSDeviceInfo? = null
        var service: String? = null
        var unit: String? = null
        var unitSet = 0
        var value: Int? = null
        var valueSet = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required field fails immediately with unexpectedNull,
                    // naming the field and the reader's current path.
                    originUrl = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull(
                            "originUrl", "originUrl", reader)
                }
                1 -> {
                    httpMethod = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull(
                            "httpMethod", "httpMethod", reader)
                }
                // No flag is kept for previousUrl: it goes straight to the constructor, where
                // absent and null both mean null.
                2 -> previousUrl = nullableStringAdapter.fromJson(reader)
                3 -> {
                    appContext = nullableStringAdapter.fromJson(reader)
                    appContextSet = 1
                }
                4 -> {
                    deviceInfo = serializableAWSDeviceInfoAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull(
                            "deviceInfo", "deviceInfo", reader)
                }
                5 -> {
                    service = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull(
                            "service", "service", reader)
                }
                6 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                    unitSet = 1
                }
                7 -> {
                    value = nullableIntAdapter.fromJson(reader)
                    valueSet = 1
                }
            }
        }
        reader.endObject()
        // Only originUrl and httpMethod are mandatory; if either never appeared, missingProperty
        // is thrown after the whole object has been consumed.
        return SerializableAWSMetricBody.HttpEmptyResponseError(
                originUrl ?: throw JsonReaderErrors.missingProperty("originUrl", "originUrl", reader),
                httpMethod ?: throw JsonReaderErrors.missingProperty("httpMethod", "httpMethod", reader),
                previousUrl).apply {
            // Example: {"appContext": null} sets the flag and clears appContext, whereas leaving
            // the name out keeps whatever value the freshly constructed object already holds.
            if (appContextSet != 0) {
                this@apply.appContext = appContext
            }
            // A null local here can only mean the name was absent, since a JSON null was rejected
            // above, so the object's own value is kept.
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

    override fun toJson(writer: JsonWriter, value_: SerializableAWSMetricBody.HttpEmptyResponseError?) {
        // Null is refused rather than written; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nullable fields are still named; whether null pairs reach the output depends on the
        // writer's serializeNulls setting.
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
