/*
 * Converts an ExternalLinkRule to and from a two-element structure: a string regex at index 0 and
 * a map named queryString at index 1. Writing is handed to the rule's own write method. Reading
 * loops over element indices from the decoder, records which ones appeared in a bitmask, and
 * builds the rule in one constructor call. The map's serializer is taken lazily from the rule's
 * $childSerializers array, both here and in childSerializers.
 */
package unnamed;

import java.util.Map;

import uk.co.quarator.nswapps.remoteconfig.sport.ExternalLinkRule;

public final class ExternalLinkRuleSerializer implements GeneratedSerializer {
    public static final ExternalLinkRuleSerializer INSTANCE = new ExternalLinkRuleSerializer();
    private static final SerialDescriptor descriptor;

    static {
        SerialDescriptorBuilder builder = new SerialDescriptorBuilder("uk.co.quarator.nswapps.remoteconfig.sport.ExternalLinkRule", INSTANCE, 2);
        builder.addElement("regex", false);
        builder.addElement("queryString", false);
        descriptor = builder;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ExternalLinkRule rule = (ExternalLinkRule) value;
        rule.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        ExternalLinkRule.write$Self$sport(rule, output, desc);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Read once per call; only slot 1 is used, and its serializer is resolved on first
        // getValue.
        Lazy[] lazyArray = ExternalLinkRule.$childSerializers;
        boolean reading = true;
        int flags = 0;
        String regex = null;
        Map query = null;

        while (reading) {
            int field = input.decodeElementIndex(desc);
            switch (field) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    regex = input.decodeStringElement(desc, 0);
                    // Bit 0 marks the regex and bit 1 the map, so a rule with both fields gives
                    // flags 3.
                    flags |= 1;
                    break;
                }
                case 1: {
                    // The map decoded so far is passed as the prior value, so a repeated element
                    // receives the earlier result.
                    query = (Map) input.decodeSerializableElement(desc, 1, (ChildItemSerializer) lazyArray[1].getValue(), query);
                    flags |= 2;
                    break;
                }
                default: {
                    // Any index other than 0 or 1 goes to SerializerErrors.throwUnknownField with
                    // that index.
                    SerializerErrors.throwUnknownField(field);
                    return null;
                }
            }
        }

        input.endStructure(desc);
        return new ExternalLinkRule(flags, regex, query, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArray = ExternalLinkRule.$childSerializers;
        // Listed in element order: the string serializer for index 0, and the lazily resolved map
        // serializer for index 1.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazyArray[1].getValue()};
    }
}
