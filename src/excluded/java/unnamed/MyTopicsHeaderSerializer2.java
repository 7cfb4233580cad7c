/*
 * Converts MyTopicsHeaderResponse to and from a structure of three string fields, buttonText,
 * buttonLink and title, at indices 0, 1 and 2. serialize hands field writing to the response
 * class's write$Self method. deserialize accepts the fields in whatever order the decoder returns
 * them, records which ones arrived in a bitmask and passes that mask to the response constructor.
 */
package unnamed;

import uk.co.quarator.android.sportdatamodule.dataitems.models.MyTopicsHeaderResponse;

public final class MyTopicsHeaderSerializer2 implements ms4 {
    public static final MyTopicsHeaderSerializer2 INSTANCE = new MyTopicsHeaderSerializer2();
    private static final vta descriptor;

    static {
        // Names are listed in index order 0, 1, 2, matching the cases in deserialize and the three
        // serializers from e.
        sp8 pluginDescriptor = new sp8("uk.co.quarator.android.sportdatamodule.dataitems.models.MyTopicsHeaderResponse", INSTANCE, 3);
        pluginDescriptor.j("buttonText", false);
        pluginDescriptor.j("buttonLink", false);
        pluginDescriptor.j("title", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        MyTopicsHeaderResponse response = (MyTopicsHeaderResponse) value;
        vta serialDescriptor = MyTopicsHeaderSerializer2.descriptor;
        lv1 compositeEncoder = encoder.beginStructure(serialDescriptor);
        MyTopicsHeaderResponse.write$Self$sportdatamodule(response, compositeEncoder, serialDescriptor);
        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public final Object deserialize(mp2 decoder) {
        vta serialDescriptor = MyTopicsHeaderSerializer2.descriptor;
        kv1 compositeDecoder = decoder.c(serialDescriptor);
        String title = null;
        String buttonLink = null;
        String buttonText = null;
        int reading = 1;
        // Bit 1 marks buttonText, 2 buttonLink and 4 title; when all three arrive the mask is 7.
        int seenMask = 0;
        while (reading != 0) {
            int index = compositeDecoder.j(serialDescriptor);
            // An index of -1 ends the loop; any index other than 0 to 2 goes to
            // FieldErrors.unknownIndex and the method returns null.
            if (index == -1) {
                reading = 0;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        FieldErrors.unknownIndex(index);
                        return null;
                    }
                    title = compositeDecoder.n(serialDescriptor, 2);
                    seenMask |= 4;
                } else {
                    buttonLink = compositeDecoder.n(serialDescriptor, 1);
                    seenMask |= 2;
                }
            } else {
                buttonText = compositeDecoder.n(serialDescriptor, 0);
                seenMask |= 1;
            }
        }
        compositeDecoder.b(serialDescriptor);
        return new MyTopicsHeaderResponse(seenMask, buttonText, buttonLink, title, null);
    }

    @Override
    public final SerializableType[] e() {
        lrb stringSerializer = lrb.a;
        // One string serializer per field, in the same index order as the descriptor.
        return new SerializableType[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final vta getDescriptor() {
        return MyTopicsHeaderSerializer2.descriptor;
    }
}
