/*
 * Serializer for the generic FablEnvelope, whose one required element "data" is written and read
 * with the element serializer passed to the constructor. serialize opens a structure on the
 * descriptor, lets FablEnvelope write its own fields, then closes the structure. deserialize reads
 * element indices until the end marker and builds the envelope from what it found.
 */
package unnamed;

import uk.co.quarator.nswapps.network.retrofit.fabl.internal.FablEnvelope;

public final class FablEnvelopeSerializer implements Serializer {
    private final SerialDescriptor descriptor;
    public final SerializableType envelopeSerializer;

    public FablEnvelopeSerializer(SerializableType serializer) {
        // The descriptor lists exactly one element, index 0, so any other decoded index is
        // unknown.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uk.co.quarator.nswapps.network.retrofit.fabl.internal.FablEnvelope", this, 1);
        pluginGeneratedSerialDescriptor.addElement("data", false);
        this.descriptor = pluginGeneratedSerialDescriptor;
        this.envelopeSerializer = serializer;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(ValueWriter valueWriter, Object value) {
        FablEnvelope fablEnvelope = (FablEnvelope) value;
        SerialDescriptor serialDescriptor = this.descriptor;
        CompositeEncoder compositeEncoder = valueWriter.beginStructure(serialDescriptor);
        FablEnvelope.write$Self$retrofit(fablEnvelope, compositeEncoder, serialDescriptor, this.envelopeSerializer);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerializableType[] typeParametersSerializers() {
        // typeParametersSerializers and childSerializers each return a fresh array holding only
        // the element serializer.
        return new SerializableType[]{this.envelopeSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = this.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Loops until decodeElementIndex returns -1; a repeated index 0 decodes again and passes
        // the previous data value in.
        boolean loop = true;
        Object data = null;
        int seenFields = 0;
        while (loop) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                loop = false;
            } else if (index == 0) {
                data = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (Factory) this.envelopeSerializer, data);
                // seenFields is a bit mask handed to the FablEnvelope constructor: 1 means data
                // was read, 0 means it never appeared.
                seenFields = 1;
            } else {
                VariantHolder.throwUnknownField(index);
                return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new FablEnvelope(seenFields, data, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        return new SerializableType[]{this.envelopeSerializer};
    }
}
