/*
 * Converts SerializableAWSMetricBody.ClientSideHttpError to and from JSON with Moshi. Reading
 * collects eight keys into locals and builds the object from the three required constructor
 * values. An apply block then assigns the remaining properties only when the JSON supplied them,
 * so absent keys keep whatever defaults the class sets. Writing always emits all eight keys in a
 * fixed order, and the device details go to the adapter Moshi resolves for
 * SerializableAWSDeviceInfo.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SerializableAWSMetricBody_ClientSideHttpErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SerializableAWSMetricBody.ClientSideHttpError>() {
    /**
     * The index order here must match the when branches in fromJson, from 0 for originUrl to 7 for
     * value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("originUrl", "httpMethod",
        "clientErrorType", "appContext", "deviceInfo", "service", "unit", "value")
    /**
     * One adapter serves the four non-null string properties: originUrl, httpMethod,
     * clientErrorType and service.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "originUrl")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "appContext")
    private val serializableAWSDeviceInfoAdapter: JsonAdapter<SerializableAWSDeviceInfo> =
            moshi.adapter(SerializableAWSDeviceInfo::class.java, emptySet(), "deviceInfo")
    /**
     * Uses the boxed Integer class so a JSON null can be read and written as a null value.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "value")

    override fun fromJson(reader: JsonReader): SerializableAWSMetricBody.ClientSideHttpError {
        var originUrl: String? = null
        var httpMethod: String? = null
        var clientErrorType: String? = null
        var appContext: String? = null
        var deviceInfo: SerializableAWSDeviceInfo? = null
        var service: String? = null
        var unit: String? = null
        var value: Int? = null
        // These flags separate an absent key from an explicit null for the nullable properties: an
        // explicit null still overwrites the default, but an absent key does not.
        var appContext_set = false
        var unit_set = false
        var value_set = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A non-null property throws unexpectedNull as soon as an explicit JSON null is
                // read for it.
                0 -> {
                    originUrl = stringAdapter.fromJson(reader)
                    if (originUrl == null) {
                        throw Util.unexpectedNull("originUrl", "originUrl", reader)
                    }
                }
                1 -> {
                    httpMethod = stringAdapter.fromJson(reader)
                    if (httpMethod == null) {
                        throw Util.unexpectedNull("httpMethod", "httpMethod", reader)
                    }
                }
                2 -> {
                    clientErrorType = stringAdapter.fromJson(reader)
                    if (clientErrorType == null) {
                        throw Util.unexpectedNull("clientErrorType", "clientErrorType", reader)
                    }
                }
                3 -> {
                    appContext = nullableStringAdapter.fromJson(reader)
                    appContext_set = true
                }
                4 -> {
                    // Parsed as a nested object by the SerializableAWSDeviceInfo adapter obtained
                    // from Moshi.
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
                    unit_set = true
                }
                7 -> {
                    value = nullableIntAdapter.fromJson(reader)
                    value_set = true
                }
                else -> Unit
            }
        }
        reader.endObject()
        // The three constructor arguments are checked only after the whole object has been read.
        // For example, JSON with originUrl and httpMethod but no clientErrorType throws
        // missingProperty for clientErrorType.
        return SerializableAWSMetricBody.ClientSideHttpError(
                originUrl = originUrl ?: throw Util.missingProperty("originUrl", "originUrl",
                        reader),
                httpMethod = httpMethod ?: throw Util.missingProperty("httpMethod", "httpMethod",
                        reader),
                clientErrorType = clientErrorType ?: throw Util.missingProperty("clientErrorType",
                        "clientErrorType", reader)
        ).apply {
            // Only overwrite the defaults for properties that appeared in the JSON
            if (appContext_set) {
                this.appContext = appContext
            }
            // A null here can only mean the key was absent, since an explicit null already threw,
            // so the elvis keeps the existing value.
            this.deviceInfo = deviceInfo ?: this.deviceInfo
            this.service = service ?: this.service
            if (unit_set) {
                this.unit = unit
            }
            if (value_set) {
                this.value = value
            }
        }
    }

    /**
     * Writes every property under its JSON name. appContext, unit and value may be null, while the
     * other five go through non-null adapters.
     */
    override fun toJson(writer: JsonWriter, value_: SerializableAWSMetricBody.ClientSideHttpError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("originUrl")
        stringAdapter.toJson(writer, value_.originUrl)
        writer.name("httpMethod")
        stringAdapter.toJson(writer, value_.httpMethod)
        writer.name("clientErrorType")
        stringAdapter.toJson(writer, value_.clientErrorType)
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

    /**
     * The 67 passed to buildString is only an initial capacity for the builder.
     */
    override fun toString() = buildString(67) {
        append("GeneratedJsonAdapter(").append("SerializableAWSMetricBody.ClientSideHttpError")
                .append(')')
    }
}
