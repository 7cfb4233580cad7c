/*
 * Stateless singleton serializer for RouterConfigRule, whose descriptor has two required string
 * elements: regex at index 0 and event at index 1. serialize wraps the rule's own field writer in
 * begin and end structure calls. deserialize collects both strings, plus a bit mask of which ones
 * arrived, and passes them to the RouterConfigRule constructor.
 */
package unnamed;

import uk.co.quarator.nswapps.remoteconfig.sport.RouterConfigRule;

public final class RouterConfigRuleSerializer implements Serializer {
    /**
     * INSTANCE must stay declared above the static block, which hands it to the descriptor; if it
     * were moved below, the descriptor would get null.
     */
    public static final RouterConfigRuleSerializer INSTANCE = new RouterConfigRuleSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uk.co.quarator.nswapps.remoteconfig.sport.RouterConfigRule", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("regex", false);
        pluginGeneratedSerialDescriptor.addElement("event", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter valueWriter, Object obj) {
        RouterConfigRule routerConfigRule = (RouterConfigRule) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = valueWriter.beginStructure(serialDescriptor);
        RouterConfigRule.write$Self$sport(routerConfigRule, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean loop = true;
        String regex = null;
        String event = null;
        int seenFields = 0;
        while (loop) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                loop = false;
            } else if (index == 0) {
                regex = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                // Bit 1 marks regex and bit 2 marks event, so both present gives 3 and only regex
                // gives 1.
                seenFields |= 1;
            } else {
                // Any index other than -1, 0 or 1 goes to VariantHolder.throwUnknownField, and the
                // method returns null.
                if (index != 1) {
                    VariantHolder.throwUnknownField(index);
                    return null;
                }
                event = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                seenFields |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new RouterConfigRule(seenFields, regex, event, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        SerializableType[] serializableTypeArr = new SerializableType[2];
        // Both slots share StringSerializer.INSTANCE, in the same order as the descriptor's
        // elements.
        serializableTypeArr[1] = serializableTypeArr[0] = StringSerializer.INSTANCE;
        return serializableTypeArr;
    }
}
