package unnamed;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Copyright;

public final class CopyrightSerializer implements Serializer {
    private static final StructureDescriptor descriptor;

    public static final CopyrightSerializer INSTANCE = new CopyrightSerializer();

    static {
        GeneratedDescriptor sp = new GeneratedDescriptor("Copyright", INSTANCE, 1);
        sp.addField("lastUpdated", false);
        descriptor = sp;
    }

    @Override
    public final StructureDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        Copyright copyright = (Copyright) value;
        StructureDescriptor serialDescriptor = descriptor;
        StructureWriter compositeEncoder = encoder.beginValue(serialDescriptor);
        Copyright.write$Self$abl_model(copyright, compositeEncoder, serialDescriptor);
        compositeEncoder.finishWriting(serialDescriptor);
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        int decodeElementIndex;
        StructureDescriptor serialDescriptor = descriptor;
        StructureReader beginStructure = decoder.beginValue(serialDescriptor);
        String lastUpdated = null;
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            // A return of -1 means the structure has no more fields.
            decodeElementIndex = beginStructure.nextFieldIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                lastUpdated = beginStructure.readStringField(serialDescriptor, 0);
                // Bit 0 marks lastUpdated as present. If the field never appears, the mask stays 0
                // and lastUpdated stays null.
                seenMask |= 1;
            } else {
                // Any index other than 0 goes to throwUnknownField. The return null only runs if
                // that call returns.
                VariantHolder.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.finishReading(serialDescriptor);
        return new Copyright(seenMask, lastUpdated, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        // Has one entry, matching the single string field at index 0.
        return new SerializableType[]{StringValueSerializer.INSTANCE};
    }
}
