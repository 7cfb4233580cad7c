/*
 * Converts SerializableAWSDeviceInfo to and from a JSON object with Moshi. Reading fills six
 * locals and a bit mask that records which keys were seen. If every key was seen, the object is
 * built with the primary constructor. Otherwise Kotlin's defaults constructor is found by
 * reflection, cached in constructorRef and used instead. Writing emits all six keys in a fixed
 * order.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SerializableAWSDeviceInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SerializableAWSDeviceInfo>() {
    /**
     * The name order fixes the indexes that selectName returns, from 0 for appVersion to 5 for
     * platform, and the when branches in fromJson rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "appVersion", "appEdition", "osVersion", "deviceManufacturer", "deviceModel", "platform"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "appVersion"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "platform"
    )
    /**
     * Holds the constructor after the first reflective lookup; the volatile field lets other
     * threads see the stored value.
     */
    @Volatile
    private var constructorRef: Constructor<SerializableAWSDeviceInfo>? = null

    override fun fromJson(reader: JsonReader): SerializableAWSDeviceInfo {
        var appVersion: String? = null
        var appEdition: String? = null
        var osVersion: String? = null
        var deviceManufacturer: String? = null
        var deviceModel: String? = null
        var platform: String? = null
        // Starts with every bit set, and each key read clears its own bit (1, 2, 4, 8, 16, 32), so
        // a bit still set marks a property to leave at its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1, and both the name and its value are skipped, so extra keys do
            // not fail the parse.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    appVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    appEdition = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    osVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    deviceManufacturer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    deviceModel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    // An explicit JSON null for platform throws, while an absent platform keeps
                    // bit 32 set and gets the default.
                    platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "platform", "platform", reader
                    )
                    mask0 = mask0 and 32.inv()
                }
            }
        }
        reader.endObject()
        // All properties present: call the primary constructor directly, otherwise use the defaults constructor
        return if (mask0 == -64) {
            // platform is non-null here because bit 32 is cleared only after a non-null read.
            SerializableAWSDeviceInfo(
                appVersion, appEdition, osVersion, deviceManufacturer, deviceModel,
                platform!!
            )
        } else {
            val localConstructor: Constructor<SerializableAWSDeviceInfo>? = this.constructorRef
                ?: SerializableAWSDeviceInfo::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            // The mask tells the defaults constructor which arguments to replace with their
            // defaults, and the trailing null fills the marker parameter.
            localConstructor!!.newInstance(
                appVersion,
                appEdition,
                osVersion,
                deviceManufacturer,
                deviceModel,
                platform,
                mask0,
                null
            )
        }
    }

    /**
     * All six keys are written every time; whether null values appear in the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SerializableAWSDeviceInfo?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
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

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"SerializableAWSDeviceInfo"})"
    }
}
