/*
 * Reads and writes SerializableAWSMetricBody.ClientSideHttpError as a JSON object through Moshi.
 * Four delegate adapters are fetched once from the Moshi instance at construction, and both
 * directions use them. fromJson matches each key to its position in options and gathers the values
 * into locals. It then checks the three required strings, builds the object from those three, and
 * assigns the other properties onto it afterwards. toJson writes all eight properties in the same
 * order as options.
 */
package uk.co.quarator.sport.telemetry.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SerializableAWSMetricBody_ClientSideHttpErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SerializableAWSMetricBody.ClientSideHttpError>() {

    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * (0 for originUrl up to 7 for value) must be renumbered if this list is reordered.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "originUrl",
        "httpMethod",
        "clientErrorType",
        "appContext",
        "deviceInfo",
        "service",
        "unit",
        "value"
    )

    /**
     * Shared by all four non-null string properties: originUrl, httpMethod, clientErrorType and
     * service.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "originUrl"
    )

    /**
     * Used for appContext and unit, the string properties that may be null.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "appContext"
    )

    private val serializableAWSDeviceInfoAdapter =
        moshi.adapter<SerializableAWSDeviceInfo>(
            SerializableAWSDeviceInfo::class.java,
            emptySet(),
            "deviceInfo"
        )

    /**
     * Uses the boxed Integer type so that a JSON null can be held as null.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "value"
    )

    override fun toString(): String {
        // The capacity 67 is the exact length of the result: 21 characters of prefix, 45 of type
        // name and the closing parenthesis.
        return StringBuilder(67).append("GeneratedJsonAdapter(")
            .append("SerializableAWSMetricBody.ClientSideHttpError").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): SerializableAWSMetricBody.ClientSideHttpError {
        // All locals start null, so after the loop a null required string means its key never
        // appeared.
        var originUrl: String? = null
        var httpMethod: String? = null
        var clientErrorType: String? = null
        var appContext: String? = null
        var deviceInfo: SerializableAWSDeviceInfo? = null
        var service: String? = null
        var unit: String? = null
        var value: Int? = null

        // These flags tell an absent key apart from an explicit JSON null. With {"unit": null},
        // unit stays null but unitSet becomes true, so the null overwrites the constructed
        // object's unit.
        var appContextSet = false
        var unitSet = false
        var valueSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required string fails at once with unexpectedNull, which
                    // reports the reader's path. The later missingProperty checks only catch keys
                    // that never appeared.
                    originUrl = stringAdapter.fromJson(reader)
                    if (originUrl === null) {
                        throw Util.unexpectedNull("originUrl", "originUrl", reader)
                    }
                }
                1 -> {
                    httpMethod = stringAdapter.fromJson(reader)
                    if (httpMethod === null) {
                        throw Util.unexpectedNull("httpMethod", "httpMethod", reader)
                    }
                }
                2 -> {
                    clientErrorType = stringAdapter.fromJson(reader)
                    if (clientErrorType === null) {
                        throw Util.unexpectedNull(
                            "clientErrorType",
                            "clientErrorType",
                            reader
                        )
                    }
                }
                3 -> {
                    appContext = nullableStringAdapter.fromJson(reader)
                    appContextSet = true
                }
                4 -> {
                    deviceInfo = serializableAWSDeviceInfoAdapter.fromJson(reader)
                    if (deviceInfo === null) {
                        throw Util.unexpectedNull(
                            "deviceInfo",
                            "deviceInfo",
                            reader
                        )
                    }
                }
                5 -> {
                    service = stringAdapter.fromJson(reader)
                    if (service === null) {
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
                    // An unknown key gives -1 and leaves the name unread, so both the name and its
                    // value are skipped and parsing carries on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The checks run in this order, so the first missing key is the one reported:
        // {"httpMethod":"GET","clientErrorType":"x"} fails on originUrl.
        if (originUrl == null) {
            throw Util.missingProperty("originUrl", "originUrl", reader)
        }
        if (httpMethod == null) {
            throw Util.missingProperty("httpMethod", "httpMethod", reader)
        }
        if (clientErrorType == null) {
            throw Util.missingProperty("clientErrorType", "clientErrorType", reader)
        }

        // Properties absent from the JSON keep the values the object was created with.
        return SerializableAWSMetricBody.ClientSideHttpError(
            originUrl = originUrl,
            httpMethod = httpMethod,
            clientErrorType = clientErrorType
        ).apply {
            // Optional properties are assigned after construction, which relies on them being
            // mutable. Any that were not read keep whatever value the constructor gave them.
            if (appContextSet) {
                this.appContext = appContext
            }
            // deviceInfo and service need no flag: a JSON null for either already threw in the
            // loop, so null here can only mean the key was absent, and the existing value is kept.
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

    override fun toJson(writer: JsonWriter, value: SerializableAWSMetricBody.ClientSideHttpError?) {
        // A null top-level value is refused; a caller that needs null output must wrap the adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, each through the delegate adapter fetched
        // for its type.
        writer.beginObject()
        writer.name("originUrl")
        stringAdapter.toJson(writer, value.originUrl)
        writer.name("httpMethod")
        stringAdapter.toJson(writer, value.httpMethod)
        writer.name("clientErrorType")
        stringAdapter.toJson(writer, value.clientErrorType)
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
