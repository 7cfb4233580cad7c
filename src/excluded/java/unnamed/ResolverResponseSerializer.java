/*
 * Serializer for ResolverResponse, which has a single resolvedLink element. serialize opens a
 * structure and hands field writing to the class's write$Self$abl_model. deserialize loops over
 * decoded element indexes until -1, reads the link through LinkSerializer, and passes a presence
 * mask with the value to the constructor.
 */
package unnamed;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ResolverResponse;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link;

public final class ResolverResponseSerializer implements Serializer {
    public static final ResolverResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ResolverResponseSerializer serializer = new ResolverResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("ResolverResponse", serializer, 1);
        builder.addElement("resolvedLink", false);
        descriptor = builder;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        ResolverResponse response = (ResolverResponse) value;
        // getClass() only makes a null value fail with a NullPointerException before the structure
        // is opened.
        response.getClass();
        SerialDescriptor descriptor = ResolverResponseSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        ResolverResponse.write$Self$abl_model(response, output, descriptor);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ResolverResponseSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean more = true;
        int bitfield = 0;
        Link resolvedLink = null;
        while (more) {
            int field = input.decodeElementIndex(descriptor);
            if (field == -1) {
                more = false;
            } else if (field == 0) {
                resolvedLink = (Link) input.decodeSerializableElement(descriptor, 0, LinkSerializer.INSTANCE, resolvedLink);
                // With one element, the mask is simply set rather than or-ed: it is 1 when
                // resolvedLink was read and 0 when it was absent.
                bitfield = 1;
            } else {
                // Any index other than -1 or 0 is reported as unknown.
                VariantHolder.throwUnknownField(field);
                return null;
            }
        }
        input.endStructure(descriptor);
        return new ResolverResponse(bitfield, resolvedLink, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        return new SerializableType[]{LinkSerializer.INSTANCE};
    }
}
