/*
 * Converts a config with a boolean enabled flag and a url string to and from a structured format.
 * serialize calls beginStructure, lets the config class write its fields, then calls endStructure.
 * deserialize reads elements by index until the decoder returns -1, then builds the config from
 * the values and a mask of which elements were read.
 */
package unnamed;

import uk.co.quarator.nswapps.remoteconfig.sport.MySportConfig;

public final class MySportConfigSerializer implements Serializer {

    public static final MySportConfigSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        MySportConfigSerializer mySportConfigSerializer = new MySportConfigSerializer();
        INSTANCE = mySportConfigSerializer;
        // The order of elements here fixes the indices: enabled is 0 and url is 1.
        // childSerializers and deserialize both rely on this order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uk.co.quarator.nswapps.remoteconfig.sport.MySportConfig", mySportConfigSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("enabled", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerializableType[] childSerializers() {
        return new SerializableType[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(ValueWriter valueWriter, Object value) {
        MySportConfig mySportConfig = (MySportConfig) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = valueWriter.beginStructure(serialDescriptor);
        MySportConfig.write$Self$sport(mySportConfig, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // Bit 1 marks enabled and bit 2 marks url, and the mask goes to the constructor with the
        // values. Input that holds only url leaves readMask at 2.
        int readMask = 0;
        boolean enabled = false;
        String url = null;
        while (decoding) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                enabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                readMask |= 1;
            } else if (decodeElementIndex != 1) {
                // Any index other than -1, 0 or 1 goes to throwUnknownField. If that call returns,
                // the method returns null without ending the structure.
                VariantHolder.throwUnknownField(decodeElementIndex);
                return null;
            } else {
                url = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                readMask |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new MySportConfig(readMask, enabled, url, null);
    }
}
