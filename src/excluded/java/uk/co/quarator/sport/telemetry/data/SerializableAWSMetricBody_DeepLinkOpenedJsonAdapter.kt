/*
 * Reads and writes SerializableAWSMetricBody.DeepLinkOpened as a JSON object through Moshi.
 * fromJson collects each recognised key into a local and requires originUrl. It passes originUrl
 * and referrer to the constructor, then assigns the remaining properties onto the new object only
 * when the JSON supplied them. toJson writes all seven properties in options order and shares the
 * four delegate adapters with fromJson.
 */
package uk.co.quarator.sport.telemetry.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SerializableAWSMetricBody_DeepLinkOpenedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SerializableAWSMetricBody.DeepLinkOpened>() {

    /**
     * The index of each name here is what selectName returns, and branches 0 to 6 in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "originUrl",
        "referrer",
        "appContext",
        "deviceInfo",
        "service",
        "unit",
        "value"
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "originUrl"
    )

    /**
     * Serves the nullable properties referrer, appContext and unit.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "referrer"
    )

    private val serializableAWSDeviceInfoAdapter =
        moshi.adapter<SerializableAWSDeviceInfo>(
            SerializableAWSDeviceInfo::class.java,
            emptySet(),
            "deviceInfo"
        )

    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "value"
    )

    override fun toString(): String {
        // 62 is the exact length of the result: a 21-character prefix, a 40-character type name
        // and ')'.
        return StringBuilder(62).append("GeneratedJsonAdapter(")
            .append("SerializableAWSMetricBody.DeepLinkOpened").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): SerializableAWSMetricBody.DeepLinkOpened {
        var originUrl: String? = null
        var referrer: String? = null
        var appContext: String? = null
        var deviceInfo: SerializableAWSDeviceInfo? = null
        var service: String? = null
        var unit: String? = null
        var value: Int? = null

        // Only appContext, unit and value are tracked, because they are assigned after
        // construction and a JSON null for them must still overwrite the constructed value.
        var appContextSet = false
        var unitSet = false
        var valueSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    originUrl = stringAdapter.fromJson(reader)
                    if (originUrl === null) {
                        throw Util.unexpectedNull("originUrl", "originUrl", reader)
                    }
                }
                // referrer has no flag because it goes straight to the constructor, so an absent
                // key and an explicit null both pass null.
                1 -> referrer = nullableStringAdapter.fromJson(reader)
                2 -> {
                    appContext = nullableStringAdapter.fromJson(reader)
                    appContextSet = true
                }
                3 -> {
                    // A null deviceInfo or service is rejected while reading, so after the loop
                    // null only means the key was absent.
                    deviceInfo = serializableAWSDeviceInfoAdapter.fromJson(reader)
                    if (deviceInfo === null) {
                        throw Util.unexpectedNull(
                            "deviceInfo",
                            "deviceInfo",
                            reader
                        )
                    }
                }
                4 -> {
                    service = stringAdapter.fromJson(reader)
                    if (service === null) {
                        throw Util.unexpectedNull("service", "service", reader)
                    }
                }
                5 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                    unitSet = true
                }
                6 -> {
                    value = nullableIntAdapter.fromJson(reader)
                    valueSet = true
                }
                -1 -> {
                    // Unmatched keys are skipped, name and value together, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // originUrl is the only property whose absence fails the read; for example,
        // {"referrer":"x"} throws missingProperty.
        if (originUrl == null) {
            throw Util.missingProperty("originUrl", "originUrl", reader)
        }

        // Properties absent from the JSON keep the values the object was created with.
        return SerializableAWSMetricBody.DeepLinkOpened(
            originUrl = originUrl,
            referrer = referrer
        ).apply {
            if (appContextSet) {
                this.appContext = appContext
            }
            // Keeps the constructed value when deviceInfo or service was absent, since neither can
            // have been read as null.
            this.deviceInfo = deviceInfo ?: this.deviceInfo
            this.service = service ?: this.service
            if (unitSet) {
                this.unit = unit
            }
            if (valueSet) {
                this.value = value
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: SerializableAWSMetricBody.DeepLinkOpened?) {
        // A null top-level value is refused; wrap the adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("originUrl")
        stringAdapter.toJson(writer, value.originUrl)
        writer.name("referrer")
        nullableStringAdapter.toJson(writer, value.referrer)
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
