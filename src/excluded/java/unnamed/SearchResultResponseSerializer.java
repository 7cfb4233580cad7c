/*
 * Converts SearchResultResponse to and from a structure of three nullable strings, uri, title and
 * synopsis, at element indexes 0, 1 and 2. One descriptor, built once in the static block, drives
 * both directions, and childSerializers lists one string serializer per element in the same order.
 */
package unnamed;

public final class SearchResultResponseSerializer implements GeneratedTypeSerializer {

    public static final SearchResultResponseSerializer INSTANCE = new SearchResultResponseSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The descriptor is named after the response class, and its count of 3 matches the three
        // addElement calls that follow. Element order here fixes the indexes used in serialize and
        // deserialize.
        GeneratedTypeDescriptor builder = new GeneratedTypeDescriptor("uk.co.quarator.android.editmytopics.network.SearchResultResponse", INSTANCE, 3);

        builder.addElement("uri", true);
        builder.addElement("title", true);
        builder.addElement("synopsis", true);
        descriptor = builder;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        SearchResultResponse response = (SearchResultResponse) value;
        // A null value throws NullPointerException before anything is written.
        response.getClass();

        String synopsis = response.synopsis;
        String title = response.title;
        String uri = response.uri;

        TypeDescriptor descriptor = SearchResultResponseSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);

        // Each field is written only when the encoder asks for defaults or the field is non-null.
        // For example, with shouldEncodeElementDefault false and title null, only uri and synopsis
        // are emitted.
        if ((composite.shouldEncodeElementDefault(descriptor) || uri != null)) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringTypeSerializer.INSTANCE, uri);
        }
        if ((composite.shouldEncodeElementDefault(descriptor) || title != null)) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringTypeSerializer.INSTANCE, title);
        }
        if ((composite.shouldEncodeElementDefault(descriptor) || synopsis != null)) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringTypeSerializer.INSTANCE, synopsis);
        }
        // endStructure must follow the element writes to close the structure opened by
        // beginStructure.
        composite.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = SearchResultResponseSerializer.descriptor;
        StructureDecoder composite = decoder.beginStructure(descriptor);

        // The loop runs until decodeElementIndex returns -1. Elements may arrive in any order, and
        // absent ones stay null.
        int decoding = 1;
        String uri = null;
        String title = null;
        String synopsis = null;
        int seenFlags = 0;

        while (decoding != 0) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = 0;
                    break;
                case 0:
                    uri = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringTypeSerializer.INSTANCE);
                    // seenFlags records which elements arrived: bit 0 for uri, bit 1 for title,
                    // bit 2 for synopsis. If only title and synopsis arrive the value is 6, and
                    // the constructor receives it.
                    seenFlags |= 1;
                    break;
                case 1:
                    title = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringTypeSerializer.INSTANCE);
                    seenFlags |= 2;
                    break;
                case 2:
                    synopsis = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringTypeSerializer.INSTANCE);
                    seenFlags |= 4;
                    break;
                default:
                    // Any index other than -1, 0, 1 or 2 is reported through
                    // ErrorUtils.throwUnknownField.
                    ErrorUtils.throwUnknownField(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        return new SearchResultResponse(uri, seenFlags, title, synopsis);
    }

    @Override
    public final TypeSerializer[] childSerializers() {
        StringTypeSerializer stringSerializer = StringTypeSerializer.INSTANCE;
        // Each element gets the string serializer after passing it through toSharedIfNeeded, in
        // element order.
        return new TypeSerializer[]{
                ComposeNotificationUtils.toSharedIfNeeded(stringSerializer),
                ComposeNotificationUtils.toSharedIfNeeded(stringSerializer),
                ComposeNotificationUtils.toSharedIfNeeded(stringSerializer)
        };
    }
}
