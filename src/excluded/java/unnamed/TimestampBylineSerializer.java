package unnamed;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Byline;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TimestampByline;

public final class TimestampBylineSerializer implements Serializer {
    public static final TimestampBylineSerializer INSTANCE = new TimestampBylineSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("TimestampByline", INSTANCE, 3);
        generated.addElement("byline", true);
        generated.addElement("lastUpdated", false);
        generated.addElement("languageCode", false);
        descriptor = generated;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void write(ValueWriter encoder, Object element) {
        TimestampByline self = (TimestampByline) element;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginValue(desc);
        TimestampByline.write$Self$abl_model(self, output, desc);
        output.endStructure(desc);
    }

    @Override
    public final Object read(Decoder decoder) {
        int field;
        int bitMask;
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String languageCode = null;
        int bitMask2 = 0;
        boolean done = false;
        long lastUpdated = 0;
        Byline byline = null;
        while (!done) {
            field = input.decodeElementIndex(desc);
            if (field != -1) {
                if (field == 0) {
                    byline = (Byline) input.decodeSerializableElement(desc, 0, BylineSerializer.INSTANCE);
                    bitMask = bitMask2 | 1;
                } else if (field == 1) {
                    lastUpdated = input.decodeLongElement(desc, 1);
                    bitMask = bitMask2 | 2;
                } else if (field == 2) {
                    languageCode = input.decodeStringElement(desc, 2);
                    bitMask = bitMask2 | 4;
                } else {
                    SerializerErrors.unknownIndex(field);
                    return null;
                }
                bitMask2 = bitMask;
            } else {
                done = true;
            }
        }
        input.endStructure(desc);
        return new TimestampByline(bitMask2, byline, lastUpdated, languageCode, null);
    }

    @Override
    public final SerializableType[] getChildSerializers() {
        return new SerializableType[]{ComposeNotificationUtils.toSharedIfNeeded(BylineSerializer.INSTANCE), LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }
}
