/*
 * Reads and writes SerializableAWSDeviceInfo as a JSON object through Moshi, letting unread
 * properties take the constructor's default values. fromJson records in a bit mask which of the
 * six keys were read. When all six were present it calls the ordinary constructor. Otherwise it
 * calls the constructor that also takes the mask and a marker, which is looked up by reflection
 * once and cached in constructorRef. toJson writes all six properties in options order.
 */
package uk.co.quarator.sport.telemetry.data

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
     * Index i in this list is also bit 1 shl i in the mask that fromJson builds: appVersion is bit
     * 0 (1) and platform is bit 5 (32).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "appVersion",
        "appEdition",
        "osVersion",
        "deviceManufacturer",
        "deviceModel",
        "platform"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "appVersion"
    )

    /**
     * Only platform is non-null; the other five properties go through nullableStringAdapter.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "platform"
    )

    @Volatile
    private var constructorRef: Constructor<SerializableAWSDeviceInfo>? = null

    override fun toString(): String {
        return StringBuilder(47).append("GeneratedJsonAdapter(").append("SerializableAWSDeviceInfo")
            .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): SerializableAWSDeviceInfo {
        var appVersion: String? = null
        var appEdition: String? = null
        var osVersion: String? = null
        var deviceManufacturer: String? = null
        var deviceModel: String? = null
        var platform: String? = null

        // Each property read clears its bit; properties left unread fall back to their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    appVersion = nullableStringAdapter.fromJson(reader)
                    // 1.inv() has every bit set except bit 0, so the and clears only appVersion's
                    // bit. Reading the same key twice clears it again with no further effect.
                    mask = mask and 1.inv()
                }
                1 -> {
                    appEdition = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    osVersion = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    deviceManufacturer = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    deviceModel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    platform = stringAdapter.fromJson(reader)
                    // A JSON null for platform throws before its bit is cleared, so a cleared bit
                    // 5 means platform holds a non-null string.
                    if (platform === null) {
                        throw Util.unexpectedNull("platform", "platform", reader)
                    }
                    mask = mask and 32.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -64 is -1 with its low six bits cleared, meaning all six keys were read, so the cast of
        // platform cannot fail. For example, JSON with only platform gives -1 and 32.inv() = -33,
        // so the else branch runs.
        return if (mask == -64) {
            SerializableAWSDeviceInfo(
                appVersion = appVersion,
                appEdition = appEdition,
                osVersion = osVersion,
                deviceManufacturer = deviceManufacturer,
                deviceModel = deviceModel,
                platform = platform as String
            )
        } else {
            // The parameters looked up are six strings, the Int mask and the marker type. The
            // lookup happens on the first object built from a partial JSON and is reused
            // afterwards.
            val localConstructor = constructorRef
                ?: SerializableAWSDeviceInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }
            // Bits still set in mask tell this constructor which parameters to replace with their
            // defaults; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                appVersion,
                appEdition,
                osVersion,
                deviceManufacturer,
                deviceModel,
                platform,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SerializableAWSDeviceInfo?) {
        // A null top-level value is refused; nullSafe() is needed to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appVersion")
        nullableStringAdapter.toJson(writer, value.appVersion)
        writer.name("appEdition")
        nullableStringAdapter.toJson(writer, value.appEdition)
        writer.name("osVersion")
        nullableStringAdapter.toJson(writer, value.osVersion)
        writer.name("deviceManufacturer")
        nullableStringAdapter.toJson(writer, value.deviceManufacturer)
        writer.name("deviceModel")
        nullableStringAdapter.toJson(writer, value.deviceModel)
        writer.name("platform")
        stringAdapter.toJson(writer, value.platform)
        writer.endObject()
    }
}
