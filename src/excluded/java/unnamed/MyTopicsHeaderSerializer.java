/*
 * Provides a single shared serializer for MyTopicsHeaderDataResponse with one element, "data",
 * holding a MyTopicsHeaderResponse that MyTopicsHeaderSerializer2 handles. serialize wraps the
 * model's write$Self$sportdatamodule between beginValue and endStructure. deserialize loops until
 * the decoder reports -1, then builds the model from a presence mask and the decoded value.
 */
package unnamed;

import uk.co.quarator.android.sportdatamodule.dataitems.models.MyTopicsHeaderDataResponse;
import uk.co.quarator.android.sportdatamodule.dataitems.models.MyTopicsHeaderResponse;

public final class MyTopicsHeaderSerializer implements Serializer {
    public static final MyTopicsHeaderSerializer INSTANCE;
    private static SerialDescriptor descriptor;

    static {
        final MyTopicsHeaderSerializer i = new MyTopicsHeaderSerializer();
        INSTANCE = i;
        final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("myTopicsHeader", i, 1);
        descriptor.addElement("data", false);
        MyTopicsHeaderSerializer.descriptor = descriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MyTopicsHeaderSerializer.descriptor;
    }

    @Override
    public final void serialize(final ValueWriter valueWriter, final Object value) {
        final MyTopicsHeaderDataResponse myTopicsHeaderDataResponse = (MyTopicsHeaderDataResponse)value;
        // getClass throws NullPointerException on a null value before any structure is begun.
        myTopicsHeaderDataResponse.getClass();
        final SerialDescriptor descriptor = MyTopicsHeaderSerializer.descriptor;
        final CompositeEncoder compositeEncoder = valueWriter.beginValue(descriptor);
        MyTopicsHeaderDataResponse.write$Self$sportdatamodule(myTopicsHeaderDataResponse, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = MyTopicsHeaderSerializer.descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Bit 0 of n records whether data was read. It ends up 1 if present and 0 if absent, when
        // response stays null.
        int n = 0;
        boolean b2 = true;
        MyTopicsHeaderResponse response = null;
        while (b2) {
            final int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                b2 = false;
            }
            else {
                // An index other than 0 or -1 goes to DecoderErrors.unknownElementIndex, and the
                // method returns null without ending the structure.
                if (decodeElementIndex != 0) {
                    DecoderErrors.unknownElementIndex(decodeElementIndex);
                    return null;
                }
                // The current response is passed as the previous value, so a repeated data element
                // is decoded with the earlier result supplied. The presence bit stays set.
                response = (MyTopicsHeaderResponse) compositeDecoder.decodeSerializableElement(descriptor, 0, MyTopicsHeaderSerializer2.INSTANCE, response);
                n |= 1;
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new MyTopicsHeaderDataResponse(n, response, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        // Must list the serializer used for element 0 in deserialize.
        return new SerializableType[] { MyTopicsHeaderSerializer2.INSTANCE };
    }
}
