/*
 * Converts WebViewRenderingTerminated metric bodies to and from JSON objects with Moshi. Reading
 * matches each key by its index in a fixed name list and hands the value to a per-type adapter. It
 * then builds the object from its three constructor values and assigns the remaining mutable
 * properties afterwards. Writing emits all eight keys in one fixed order, and unknown keys are
 * skipped when reading.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import uk.co.quarator.android.sportdatamodule.dataitems.models.SerializableAWSMetricBody
import uk.co.quarator.android.sportdatamodule.dataitems.models.SerializableAWSDeviceInfo
import com.squareup.moshi.internal.Util as JsonReaderErrors

class SerializableAWSMetricBody_WebViewRenderingTerminatedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SerializableAWSMetricBody.WebViewRenderingTerminated>() {
    /**
     * The position of each name is the case number in fromJson's when, so "unit" is 6 and "value"
     * is 7; reordering this list would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("originUrl", "previousUrl",
        "webViewVersion", "appContext", "deviceInfo", "service", "unit", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "originUrl")

    /**
     * Reused for every optional text field: previousUrl, webViewVersion, appContext and unit.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "previousUrl")

    private val serializableAWSDeviceInfoAdapter:
            JsonAdapter<SerializableAWSDeviceInfo> = moshi.adapter(SerializableAWSDeviceInfo::class.java,
        emptySet(), "deviceInfo")

    /**
     * javaObjectType selects the boxed Integer, so a JSON null can be read as a null Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "value")

    override fun toString(): String = buildString(74) {
        append("GeneratedJsonAdapter(").append("SerializableAWSMetricBody.WebViewRenderingTerminated").append(')') }

    override fun fromJson(reader: JsonReader): SerializableAWSMetricBody.WebViewRenderingTerminated {
        // Each holder starts null so that a key missing from the JSON can be told apart from a key
        // that was read.
        var originUrl: String? = null
        var previousUrl: String? = null
        var webViewVersion: String? = null
        var appContext: String? = null
        var deviceInfo: SerializableAWSDeviceInfo? = null
        var service: String? = null
        var unit: String? = null
        var value: Int? = null
        // These flags separate an explicit JSON null from a missing key. For appContext, unit and
        // value, a null that was read replaces the object's own value, while a missing key leaves
        // that value untouched.
        var appContext_isSet = false
        var unit_isSet = false
        var value_isSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    originUrl = stringAdapter.fromJson(reader)
                    // An explicit null for a required field fails right here, naming the field and
                    // the reader's position.
                    if (originUrl == null) {
                        throw JsonReaderErrors.unexpectedNull("originUrl", "originUrl", reader)
                    }
                }
                1 -> previousUrl = nullableStringAdapter.fromJson(reader)
                2 -> webViewVersion = nullableStringAdapter.fromJson(reader)
                3 -> {
                    appContext = nullableStringAdapter.fromJson(reader)
                    appContext_isSet = true
                }
                4 -> {
                    deviceInfo = serializableAWSDeviceInfoAdapter.fromJson(reader)
                    if (deviceInfo == null) {
                        throw JsonReaderErrors.unexpectedNull("deviceInfo", "deviceInfo", reader)
                    }
                }
                5 -> {
                    service = stringAdapter.fromJson(reader)
                    if (service == null) {
                        throw JsonReaderErrors.unexpectedNull("service", "service", reader)
                    }
                }
                6 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                    unit_isSet = true
                }
                7 -> {
                    value = nullableIntAdapter.fromJson(reader)
                    value_isSet = true
                }
            }
        }
        reader.endObject()
        // Only originUrl has to be present. A missing deviceInfo or service falls back to the
        // object's own values further down.
        if (originUrl == null) {
            throw JsonReaderErrors.missingProperty("originUrl", "originUrl", reader)
        }
        return SerializableAWSMetricBody.WebViewRenderingTerminated(
            originUrl,
            previousUrl,
            webViewVersion
        ).apply {
            if (appContext_isSet) {
                this.appContext = appContext
            }
            // The Elvis operator keeps the value the constructor set whenever the key was absent,
            // because a null that was read has already thrown.
            this.deviceInfo = deviceInfo ?: this.deviceInfo
            this.service = service ?: this.service
            if (unit_isSet) {
                this.unit = unit
            }
            if (value_isSet) {
                this.value = value
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: SerializableAWSMetricBody.WebViewRenderingTerminated?) {
        if (value == null) {
            // Wrapping this adapter with nullSafe() writes a JSON null for a null body instead of
            // throwing.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("originUrl")
        stringAdapter.toJson(writer, value.originUrl)
        writer.name("previousUrl")
        // The name is written even when the value is null. Whether the pair appears in the output
        // then depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.previousUrl)
        writer.name("webViewVersion")
        nullableStringAdapter.toJson(writer, value.webViewVersion)
        writer.name("appContext")
        nullableStringAdapter.toJson(writer, value.appContext)
        writer.name("deviceInfo")
        serializableAWSDeviceInfoAdapter.toJson(writer, value.deviceInfo)
        writer.name("service")
        stringAdapter.toJson(writer, value.service)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value.unit)
        writer.name("value")
        nullableIntAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
