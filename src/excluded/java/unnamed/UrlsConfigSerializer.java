/*
 * Converts UrlsConfig to and from a structured encoding with three nested elements, tabs, info and
 * store, at indices 0 to 2, each handled by its own serializer. The descriptor built in the static
 * initializer is shared by write and read, and childSerializers lists the nested serializers in
 * the same index order.
 */
package unnamed;

import uk.co.quarator.nswapps.remoteconfig.sport.AppStoreConfigSet;
import uk.co.quarator.nswapps.remoteconfig.sport.InfoUrlsConfig;
import uk.co.quarator.nswapps.remoteconfig.sport.TabUrlsConfig;
import uk.co.quarator.nswapps.remoteconfig.sport.UrlsConfig;

public final class UrlsConfigSerializer implements Serializer {
    public static final UrlsConfigSerializer INSTANCE = new UrlsConfigSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void write(ValueWriter encoder, Object value) {
        // Writing is delegated to UrlsConfig.write$Self$sport, between beginValue and endStructure
        // on the shared descriptor.
        UrlsConfig config = (UrlsConfig) value;
        SerialDescriptor descriptor = UrlsConfigSerializer.descriptor;
        CompositeEncoder composite = encoder.beginValue(descriptor);
        UrlsConfig.write$Self$sport(config, composite, descriptor);
        composite.endStructure(descriptor);
    }

    @Override
    public final Object read(Decoder decoder) {
        SerialDescriptor descriptor = UrlsConfigSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int decoding = 1;
        int seen = 0;
        TabUrlsConfig tabs = null;
        InfoUrlsConfig info = null;
        AppStoreConfigSet store = null;

        while(decoding != 0) {
            // Reads elements until decodeElementIndex returns -1; each nested value is decoded
            // with the earlier value for the same index passed in.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            store = (AppStoreConfigSet)composite.decodeSerializableElement(descriptor, 2, AppStoreConfigSetSerializer.INSTANCE, store);
                            // seen gets bit 1, 2 or 4 for tabs, info and store. For example, tabs
                            // and store present give 1 | 4 = 5, and absent fields stay null.
                            seen |= 4;
                        } else {
                            // Unknown indices go to throwUnknownField; null is returned only if
                            // that call returns.
                            VariantHolder.throwUnknownField(index);
                            return null;
                        }
                    } else {
                        info = (InfoUrlsConfig)composite.decodeSerializableElement(descriptor, 1, InfoUrlsConfigSerializer.INSTANCE, info);
                        seen |= 2;
                    }
                } else {
                    tabs = (TabUrlsConfig)composite.decodeSerializableElement(descriptor, 0, TabUrlsConfigSerializer.INSTANCE, tabs);
                    seen |= 1;
                }
            } else {
                decoding = 0;
            }
        }

        composite.endStructure(descriptor);
        return new UrlsConfig(seen, tabs, info, store, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        // Order must match the element indices in the descriptor.
        return new SerializableType[]{TabUrlsConfigSerializer.INSTANCE, InfoUrlsConfigSerializer.INSTANCE, AppStoreConfigSetSerializer.INSTANCE};
    }

    static {
        // INSTANCE is initialized before this block, so the descriptor receives a non-null
        // serializer; the addElement calls fix indices 0, 1 and 2 in this order.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("uk.co.quarator.nswapps.remoteconfig.sport.UrlsConfig", INSTANCE, 3);
        generated.addElement("tabs", false);
        generated.addElement("info", false);
        generated.addElement("store", false);
        descriptor = generated;
    }
}
