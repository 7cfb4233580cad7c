/*
 * Writes and reads CallToActionResponse using a descriptor with three fields, url, text and
 * product, each registered through j(name, false). b opens a writer with c, lets the model write
 * itself, then closes with b. d opens a reader, loops over field indices until -1 and builds the
 * model together with a bitmask of the fields it saw. e returns one serializer per field in the
 * same index order.
 */
package unnamed;

import uk.co.quarator.android.sportdatamodule.dataitems.models.CallToActionResponse;

public final class CallToActionResponseSerializer implements ms4 {
    public static final CallToActionResponseSerializer INSTANCE = new CallToActionResponseSerializer();
    private static final vta descriptor;

    static {
        sp8 pluginGeneratedSerialDescriptor = new sp8("uk.co.quarator.android.sportdatamodule.dataitems.models.CallToActionResponse", CallToActionResponseSerializer.INSTANCE, 3);
        pluginGeneratedSerialDescriptor.j("url", false);
        pluginGeneratedSerialDescriptor.j("text", false);
        pluginGeneratedSerialDescriptor.j("product", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final vta a() {
        return descriptor;
    }

    @Override
    public final void b(jl3 value, Object value2) {
        CallToActionResponse task1 = (CallToActionResponse) value2;
        vta serialDescriptor = descriptor;
        lv1 d = value.c(serialDescriptor);
        // The model writes its fields between the c and b calls, so the closing d.b must come
        // after it.
        CallToActionResponse.write$Self$sportdatamodule(task1, d, serialDescriptor);
        d.b(serialDescriptor);
    }

    @Override
    public final Object d(mp2 decoder) {
        vta serialDescriptor = descriptor;
        kv1 d = decoder.c(serialDescriptor);
        x56[] childSerializers = CallToActionResponse.$childSerializers;
        // Bits 1, 2 and 4 of i mark url, text and product as read; reading only url and product
        // gives i = 1 | 4 = 5, and any field never read is passed as null.
        boolean running = true;
        int i = 0;
        String str = null;
        String str2 = null;
        tz8 product = null;
        while (running) {
            int j = d.j(serialDescriptor);
            if (j != -1) {
                if (j == 0) {
                    str = d.n(serialDescriptor, 0);
                    i |= 1;
                } else if (j == 1) {
                    str2 = d.n(serialDescriptor, 1);
                    i |= 2;
                } else if (j == 2) {
                    product = (tz8) d.q(serialDescriptor, 2, (k23) childSerializers[2].getValue());
                    i |= 4;
                } else {
                    // Any index other than 0, 1, 2 or -1 is handed to ya1.d and decoding returns
                    // null.
                    ya1.d(j);
                    return null;
                }
            } else {
                running = false;
            }
        }
        d.b(serialDescriptor);
        return new CallToActionResponse(i, str, str2, product, null);
    }

    @Override
    public final ax5[] e() {
        // Entries line up with field indices 0 to 2; the third wraps the same child serializer
        // that d uses for product, through ru4.B.
        return new ax5[]{lrb.a, lrb.a, ru4.B((ax5) CallToActionResponse.$childSerializers[2].getValue())};
    }
}
