/*
 * Converts MediaSelectorConfig to and from a structured encoding with a single string element,
 * url, at index 0. The descriptor is built once in the static initializer and shared by serialize,
 * deserialize and their begin and end calls.
 */
package unnamed;

import uk.co.quarator.nswapps.remoteconfig.sport.MediaSelectorConfig;

public final class MediaSelectorConfigSerializer implements Serializer {
    public static final MediaSelectorConfigSerializer INSTANCE = new MediaSelectorConfigSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Field writing is delegated to MediaSelectorConfig.write$Self$sport, between
        // beginStructure and endStructure on the same descriptor.
        MediaSelectorConfig config = (MediaSelectorConfig) value;
        SerialDescriptor descriptor = MediaSelectorConfigSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        MediaSelectorConfig.write$Self$sport(config, composite, descriptor);
        composite.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Elements are read until decodeElementIndex returns -1, which drops this int loop flag to
        // 0.
        int decoding = 1;
        SerialDescriptor descriptor = MediaSelectorConfigSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int seen = 0;
        String url = null;

        while(decoding != 0) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    url = composite.decodeStringElement(descriptor, 0);
                    // Bit 1 in seen records that url arrived, so the constructor can tell a
                    // present value from an absent one; with no url, seen stays 0 and url stays
                    // null.
                    seen |= 1;
                } else {
                    // Any other index goes to throwUnknownField; null is returned only if that
                    // call returns.
                    VariantHolder.throwUnknownField(index);
                    return null;
                }
            } else {
                decoding = 0;
            }
        }

        composite.endStructure(descriptor);
        return new MediaSelectorConfig(seen, url, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        return new SerializableType[]{StringSerializer.INSTANCE};
    }

    static {
        // INSTANCE is declared above this block, so it is already set when passed to the
        // descriptor.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("uk.co.quarator.nswapps.remoteconfig.sport.MediaSelectorConfig", INSTANCE, 1);
        generated.addElement("url", false);
        descriptor = generated;
    }
}
