/*
 * Converts PsfvExperiment to and from a four-element structure: the strings identifier, key and
 * variantFallback, then the boolean enabled. The descriptor is built once in the static
 * initializer. serialize hands the field writing to the class's own write method between
 * beginStructure and endStructure. deserialize loops over element indices, records each field it
 * reads in a bitmask, and passes that mask to the constructor.
 */
package unnamed;

import uk.co.quarator.nswapps.remoteconfig.sport.PsfvExperiment;

public final class PsfvExperimentSerializer implements Serializer {
    public static final PsfvExperimentSerializer instance = new PsfvExperimentSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter writer, Object value) {
        PsfvExperiment experiment = (PsfvExperiment) value;
        // Dereferences the value, so a null argument fails here before any structure is begun.
        experiment.getClass();
        CompositeEncoder encoder = writer.beginStructure(descriptor);
        PsfvExperiment.write$Self$sport(experiment, encoder, descriptor);
        encoder.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bit i is set when element i is read; for example, reading identifier and enabled gives 1
        // | 8 = 9.
        int seenMask = 0;
        boolean enabled = false;
        String identifier = null;
        String key = null;
        String variantFallback = null;

        while(reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
                // An index of -1 means the decoder has no more elements.
                case -1:
                    reading = false;
                    break;
                case 0:
                    identifier = composite.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    key = composite.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    variantFallback = composite.decodeStringElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    enabled = composite.decodeBooleanElement(descriptor, 3);
                    seenMask |= 8;
                    break;
                default:
                    // Any index outside 0 to 3 goes to VariantHolder.throwUnknownField, and if
                    // that call returns, deserialize returns null without ending the structure.
                    VariantHolder.throwUnknownField(index);
                    return null;
            }
        }

        composite.endStructure(descriptor);
        return new PsfvExperiment(seenMask, identifier, key, variantFallback, enabled, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        // The order must match the element indices: three string serializers, then the boolean
        // one.
        return new SerializableType[]{StringSerializer.instance, StringSerializer.instance, StringSerializer.instance, BooleanSerializer.instance};
    }


    static {
        // The four elements are all registered as non-optional, in the same index order that
        // deserialize uses.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("uk.co.quarator.nswapps.remoteconfig.sport.PsfvExperiment", instance, 4);
        generated.addElement("identifier", false);
        generated.addElement("key", false);
        generated.addElement("variantFallback", false);
        generated.addElement("enabled", false);
        descriptor = generated;
    }
}
