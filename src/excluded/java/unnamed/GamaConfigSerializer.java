/*
 * Serializer for GamaConfig with two elements, enabled and config, described under GamaConfig's
 * fully qualified name. serialize opens a structure, lets GamaConfig.write$Self$sport write the
 * fields and then closes it. deserialize reads element indices until -1 and collects the values
 * plus a bitmask of which fields appeared, then builds a GamaConfig from them. The single INSTANCE
 * and its descriptor are created together in the static block.
 */
package unnamed;

import kotlin.Lazy;
import uk.co.quarator.nswapps.remoteconfig.sport.GamaConfig;

public final class GamaConfigSerializer implements GeneratedTypeSerializer {
    public static final GamaConfigSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        GamaConfigSerializer gamaConfigSerializer = new GamaConfigSerializer();
        INSTANCE = gamaConfigSerializer;
        // The final argument 2 equals the number of addElement calls below; element indices 0 and
        // 1 follow their order.
        GeneratedDescriptor pluginDescriptor = new GeneratedDescriptor("uk.co.quarator.nswapps.remoteconfig.sport.GamaConfig", gamaConfigSerializer, 2);
        pluginDescriptor.addElement("enabled", false);
        pluginDescriptor.addElement("config", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        GamaConfig source = (GamaConfig) obj;
        TypeDescriptor serialDescriptor = descriptor;
        StructureEncoder output = encoder.beginStructure(serialDescriptor);
        GamaConfig.write$Self$sport(source, output, serialDescriptor);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor serialDescriptor = descriptor;
        StructureDecoder input = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = GamaConfig.$childSerializers;
        int readMore = 1;
        boolean enabled = false;
        kotlinx.serialization.json.b config = null;
        // Bit 0 is set when enabled is read and bit 1 when config is read; e.g. input with only
        // enabled gives 1, and input with both gives 3. The mask goes to the GamaConfig
        // constructor.
        int seenMask = 0;
        while (readMore != 0) {
            int elementIndex = input.decodeElementIndex(serialDescriptor);
            if (elementIndex == -1) {
                readMore = 0;
            } else if (elementIndex == 0) {
                enabled = input.decodeBooleanElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (elementIndex == 1) {
                // Decodes with the lazily resolved child serializer at index 1, and passes the
                // previously decoded config along with it.
                config = (kotlinx.serialization.json.b) input.decodeSerializableElement(serialDescriptor, 1, (DecodingStrategy) serializers[1].getValue(), config);
                seenMask |= 2;
            } else {
                // Any index other than -1, 0 or 1 goes to SerializationErrors.unknownField; if
                // that returns, deserialize returns null without calling endStructure.
                SerializationErrors.unknownField(elementIndex);
                return null;
            }
        }
        input.endStructure(serialDescriptor);
        return new GamaConfig(seenMask, enabled, config, null);
    }

    @Override
    public final TypeSerializer[] childSerializers() {
        Lazy[] serializers = GamaConfig.$childSerializers;
        // The order must match the element indices: a boolean serializer for index 0 and the
        // lazily resolved serializer for index 1.
        return new TypeSerializer[]{BooleanTypeSerializer.INSTANCE, (TypeSerializer) serializers[1].getValue()};
    }
}
