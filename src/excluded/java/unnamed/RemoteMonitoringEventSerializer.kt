/*
 * Serializes RemoteMonitoringEvent in the style of plugin-generated kotlinx.serialization code. A
 * descriptor fixes eight element indices, and serialize writes the elements in that index order.
 * Deserialize accepts the elements in whatever order the decoder yields them. It sets one bit per
 * index it reads, then passes that mask and the raw, possibly null values to a
 * RemoteMonitoringEvent constructor that takes the mask first. The file-level Suppress lifts
 * Kotlin's visibility checks so the internal serialization classes can be used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object RemoteMonitoringEventSerializer : GeneratedSerializer<RemoteMonitoringEvent> {

    /**
     * The position of each addElement call is the index that serialize, deserialize and
     * childSerializers all use. Only extras is marked optional, so a decoder may legitimately
     * leave it out.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("uk.co.quarator.search.remote.RemoteMonitoringEvent", this, 8).apply {
            addElement("metricName", isOptional = false)
            addElement("url", isOptional = false)
            addElement("hostApp", isOptional = false)
            addElement("hostAppVariant", isOptional = false)
            addElement("metricValue", isOptional = false)
            addElement("versions", isOptional = false)
            addElement("deviceInfo", isOptional = false)
            addElement("extras", isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: RemoteMonitoringEvent) {
        with(value) {
            encoder.encodeStructure(descriptor) {
                encodeStringElement(descriptor, 0, value.metricName)
                encodeStringElement(descriptor, 1, value.url)
                encodeStringElement(descriptor, 2, value.hostApp)
                // hostAppVariant goes through the nullable path, so a null value can be written as
                // an explicit null rather than skipped.
                encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.hostAppVariant)
                encodeIntElement(descriptor, 4, value.metricValue)
                encodeSerializableElement(descriptor, 5, Versions.serializer(), value.versions)
                encodeSerializableElement(descriptor, 6, DeviceInfo.serializer(), value.deviceInfo)
                // The extras element is written only when the format asks for defaults or the map
                // is non-empty. An empty map with default-skipping therefore produces no extras
                // element. On reading that input back, extras stays null and bit 0x80 stays unset.
                if (shouldEncodeElementDefault(descriptor, 7) || value.extras != emptyMap<String, Any?>()) {
                    encodeSerializableElement(
                        descriptor,
                        7,
                        MapSerializer(String.serializer(), SearchPropertySerializer),
                        value.extras
                    )
                }
            }
        }
    }

    override fun deserialize(decoder: Decoder): RemoteMonitoringEvent {
        val composite = decoder.beginStructure(descriptor)
        var reading = true
        var extras: Map<String, Any?>? = null
        var metricName: String? = null
        var url: String? = null
        var hostApp: String? = null
        var hostAppVariant: String? = null
        var versions: Versions? = null
        var deviceInfo: DeviceInfo? = null
        // Bit mask of the elements read from the input
        var seenMask = 0
        // An Int cannot be null, so this starts at 0. Bit 0x10 is what tells a decoded 0 apart
        // from an absent element.
        var metricValue = 0
        while (reading) {
            // The loop runs until DECODE_DONE. Any index outside 0..7 throws
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    metricName = composite.decodeStringElement(descriptor, 0)
                    // Each index i sets bit 1 shl i: metricName sets 1, hostAppVariant sets 0x8
                    // and extras sets 0x80. Reading all eight elements gives 0xFF.
                    seenMask = seenMask or 1
                }
                1 -> {
                    url = composite.decodeStringElement(descriptor, 1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    hostApp = composite.decodeStringElement(descriptor, 2)
                    seenMask = seenMask or 4
                }
                3 -> {
                    hostAppVariant = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer())
                    // The bit is set even when the decoded value is null, so an explicit null
                    // differs from an element that never appeared.
                    seenMask = seenMask or 0x8
                }
                4 -> {
                    metricValue = composite.decodeIntElement(descriptor, 4)
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    // The earlier value is passed in, so if this element appears again the decoder
                    // receives the previous result.
                    versions = composite.decodeSerializableElement(descriptor, 5, Versions.serializer(), versions)
                    seenMask = seenMask or 0x20
                }
                6 -> {
                    deviceInfo = composite.decodeSerializableElement(descriptor, 6, DeviceInfo.serializer(), deviceInfo)
                    seenMask = seenMask or 0x40
                }
                7 -> {
                    extras = composite.decodeSerializableElement(
                        descriptor,
                        7,
                        MapSerializer(String.serializer(), SearchPropertySerializer),
                        extras
                    )
                    seenMask = seenMask or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // This is called after DECODE_DONE and before the object is built, so the decoder closes
        // the structure first.
        composite.endStructure(descriptor)
        // A null argument here can mean the element was never read. The mask passed first is what
        // lets the constructor tell which elements were present.
        return RemoteMonitoringEvent(
            seenMask,
            metricName,
            url,
            hostApp,
            hostAppVariant,
            metricValue,
            versions,
            deviceInfo,
            extras
        )
    }

    /**
     * This array must follow the descriptor's index order. Entry 3 is nullable to match how
     * hostAppVariant is encoded and decoded.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        Int.serializer(),
        Versions.serializer(),
        DeviceInfo.serializer(),
        MapSerializer(String.serializer(), SearchPropertySerializer)
    )
}
