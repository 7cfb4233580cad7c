/*
 * Converts SerializableAWSDeviceInfo to and from JSON, reading six known keys in any order and
 * skipping any others. While reading, a bit mask records which keys appeared. When all six did,
 * the constructor is called directly. Otherwise the Kotlin defaults constructor is invoked by
 * reflection so that absent properties take their declared defaults. That constructor is looked up
 * once and then cached in a volatile field. Writing emits the six keys in a fixed order.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class SerializableAWSDeviceInfoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SerializableAWSDeviceInfo>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("appVersion",
                    "appEdition",
                    "osVersion",
                    "deviceManufacturer",
                    "deviceModel",
                    "platform")

    /**
     * One String adapter serves the five optional fields, and a JSON null for any of them is
     * stored as null without error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "appVersion")

    /**
     * Used only for platform, which the fromJson branch rejects when the value is null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "platform")

    /**
     * Holds the reflected defaults constructor after the first read that lacks a key. It is
     * volatile so that other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<SerializableAWSDeviceInfo>? = null

    override fun toString(): String {
        // 47 is 21 prefix characters plus 25 for the type name plus 1 parenthesis.
        val sb = StringBuilder(47)
        sb.append("GeneratedJsonAdapter(").append("SerializableAWSDeviceInfo").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): SerializableAWSDeviceInfo {
        var appVersion: String? = null
        var appEdition: String? = null
        var osVersion: String? = null
        var deviceManufacturer: String? = null
        var deviceModel: String? = null
        var platform: String? = null
        // The mask starts with all bits set. Bit n, from 0 for appVersion up to 5 for platform, is
        // cleared once key n is read, so a bit still set means that parameter takes its default.
        var mask0 = -1
        reader.beginObject(
        )
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    appVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    appEdition = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }
                2 -> {
                    osVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004.inv()
                }
                3 -> {
                    deviceManufacturer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0008.inv()
                }
                4 -> {
                    deviceModel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0010.inv()
                }
                5 -> {
                    // An explicit null for platform is an error, not a request for the "android"
                    // default.
                    platform = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("platform", "platform", reader)
                    mask0 = mask0 and 0x0020.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, meaning every key was present, so
        // platform cannot be null here because its branch throws on null. Example: JSON holding
        // only appVersion and platform leaves mask0 at 0xffffffde, which takes the reflective
        // path.
        if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SerializableAWSDeviceInfo(
                    appVersion = appVersion,
                    appEdition = appEdition,
                    osVersion = osVersion,
                    deviceManufacturer = deviceManufacturer,
                    deviceModel = deviceModel,
                    platform = platform!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<SerializableAWSDeviceInfo> = this.constructorRef ?:
                    SerializableAWSDeviceInfo::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType, JsonReaderErrors.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Two threads racing here may each do the lookup, and each stores an
                        // equivalent constructor.
                        this.constructorRef = it
                    }
            // The int argument is mask0, which tells the defaults constructor which parameters to
            // replace. For example, with platform absent, bit 0x20 stays set and the null passed
            // for platform becomes "android". The final null fills the marker parameter.
            return localConstructor.newInstance(
                    appVersion,
                    appEdition,
                    osVersion,
                    deviceManufacturer,
                    deviceModel,
                    platform,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SerializableAWSDeviceInfo?) {
        if (value_ == null) {
            // A null object is rejected; wrap the adapter with nullSafe to write JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appVersion")
        nullableStringAdapter.toJson(writer, value_.appVersion)
        writer.name("appEdition")
        nullableStringAdapter.toJson(writer, value_.appEdition)
        writer.name("osVersion")
        nullableStringAdapter.toJson(writer, value_.osVersion)
        writer.name("deviceManufacturer")
        nullableStringAdapter.toJson(writer, value_.deviceManufacturer)
        writer.name("deviceModel")
        nullableStringAdapter.toJson(writer, value_.deviceModel)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.endObject()
    }
}
