/*
 * Serializes and deserializes SearchResponseMetadata through a five-element descriptor built once
 * in the static block. Element indices follow registration order: 0 offset, 1 totalResults, 2
 * query, 3 userCookieId, 4 pageSize. b writes all five in index order between opening and closing
 * the composite output. d reads elements in whatever order the decoder reports them and records
 * which arrived in a bitmask, and e lists the element serializers in the same index order.
 */
package unnamed;

public final class SearchResponseMetadataSerializer implements ms4 {

    private static final vta descriptor;
    public static final SearchResponseMetadataSerializer INSTANCE = new SearchResponseMetadataSerializer();

    static {

        // INSTANCE is already set here because its initializer precedes this block; the count 5
        // must match the number of j calls below.
        sp8 pluginGeneratedSerialDescriptor = new sp8("uk.co.quarator.search.models.v3.SearchResponseMetadata", INSTANCE, 5);

        pluginGeneratedSerialDescriptor.j("offset", false);
        pluginGeneratedSerialDescriptor.j("totalResults", false);
        pluginGeneratedSerialDescriptor.j("query", false);
        pluginGeneratedSerialDescriptor.j("userCookieId", false);
        pluginGeneratedSerialDescriptor.j("pageSize", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final vta a() {
        return descriptor;
    }

    @Override
    public final void b(jl3 valueWriter, Object value) {

        SearchResponseMetadata searchResponseMetadata = (SearchResponseMetadata) value;

        searchResponseMetadata.getClass();

        vta serialDescriptor = descriptor;
        lv1 compositeOutput = valueWriter.c(serialDescriptor);

        // Ints go through u with the index first, strings through w with the descriptor first;
        // each index must match the j registration order.
        compositeOutput.u(0, searchResponseMetadata.offset, serialDescriptor);
        compositeOutput.u(1, searchResponseMetadata.totalResults, serialDescriptor);
        compositeOutput.w(serialDescriptor, 2, searchResponseMetadata.query);
        compositeOutput.w(serialDescriptor, 3, searchResponseMetadata.userCookieId);
        compositeOutput.u(4, searchResponseMetadata.pageSize, serialDescriptor);
        // Closes the composite only after every field is written.
        compositeOutput.b(serialDescriptor);
    }

    @Override
    public final Object d(mp2 decoder) {

        vta serialDescriptor = descriptor;

        kv1 inputStream = decoder.c(serialDescriptor);

        boolean running = true;

        int seen = 0;
        int pageSize = 0;
        int totalResults = 0;
        int offset = 0;

        String query = null;
        String userCookieId = null;

        while (running) {

            // j gives the next element index, or -1 once the structure has no more elements.
            int index = inputStream.j(serialDescriptor);

            if (index == -1) {
                running = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index == 4) {

                                pageSize = inputStream.t(serialDescriptor, 4);
                                // seen gains bit 1 << index per element read; an input with only
                                // offset and query gives 1 | 4 = 5, passed to the constructor with
                                // the values.
                                seen |= 16;

                            } else {
                                // Indices outside 0 to 4 go to throwUnknownField, and null is
                                // returned if that call comes back.
                                VariantHolder.throwUnknownField(index);
                                return null;
                            }
                        } else {

                            userCookieId = inputStream.n(serialDescriptor, 3);

                            seen |= 8;
                        }
                    } else {

                        query = inputStream.n(serialDescriptor, 2);

                        seen |= 4;
                    }
                } else {

                    totalResults = inputStream.t(serialDescriptor, 1);

                    seen |= 2;
                }
            } else {

                offset = inputStream.t(serialDescriptor, 0);

                seen |= 1;
            }
        }

        inputStream.b(serialDescriptor);
        // Constructor arguments are not in index order: query, seen, offset, userCookieId,
        // totalResults, pageSize.
        return new SearchResponseMetadata(query, seen, offset, userCookieId, totalResults, pageSize);
    }

    @Override
    public final ax5[] e() {

        jh5 intSerializer = jh5.a;

        // jh5.a covers the three int elements and lrb.a the two strings, matching the u/w split in
        // b.
        return new ax5[] {intSerializer, intSerializer, lrb.a, lrb.a, intSerializer};
    }
}
