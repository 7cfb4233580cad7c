/*
 * Serializer for MonitoringResponse with two descriptor elements: status at index 0, required, and
 * headers at index 1, optional. Encoding delegates to the class's write$Self. Decoding takes
 * indices in the order the decoder reports them and hands a presence mask to the constructor.
 */
package unnamed;

import java.util.Map;

import uk.co.quarator.search.remote.MonitoringResponse;

public final class MonitoringResponseSerializer implements ms4 {
    public static final MonitoringResponseSerializer INSTANCE = new MonitoringResponseSerializer();
    private static final vta descriptor;

    static {
        sp8 sp = new sp8("uk.co.quarator.search.remote.MonitoringResponse", INSTANCE, 2);
        sp.j("status", false);
        sp.j("headers", true);
        descriptor = sp;
    }

    @Override
    public final void b(jl3 encoder, Object value) {
        MonitoringResponse response = (MonitoringResponse) value;
        response.getClass();
        vta serialDescriptor = descriptor;
        lv1 compositeEncoder = encoder.c(serialDescriptor);
        MonitoringResponse.write$Self$search_release(response, compositeEncoder, serialDescriptor);
        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public final ax5[] e() {
        x56[] lazyArr = MonitoringResponse.$childSerializers;
        return new ax5[]{ru4.B(lrb.a), (ax5) lazyArr[1].getValue()};
    }

    @Override
    public final vta a() {
        return descriptor;
    }

    @Override
    public final Object d(mp2 decoder) {
        vta serialDescriptor = descriptor;
        kv1 compositeDecoder = decoder.c(serialDescriptor);
        x56[] lazyArr = MonitoringResponse.$childSerializers;
        int i2 = 0;
        String str = null;
        boolean z = true;
        Map map = null;
        while (z) {
            // An index of -1 ends the loop. Any index other than 0 or 1 goes to ya1.d and returns
            // null.
            int j = compositeDecoder.j(serialDescriptor);
            if (j == -1) {
                z = false;
            } else if (j == 0) {
                str = (String) compositeDecoder.q(serialDescriptor, 0, lrb.a);
                // Bit 0 marks status as read and bit 1 marks headers. For example, input carrying
                // only status gives mask 1.
                i2 |= 1;
            } else if (j == 1) {
                // The map decoded so far goes back in as the previous value, so a repeated headers
                // element is decoded with it.
                map = (Map) compositeDecoder.r(serialDescriptor, 1, (k23) lazyArr[1].getValue(), map);
                i2 |= 2;
            } else {
                ya1.d(j);
                return null;
            }
        }
        // Closes the composite decoder before the object is built.
        compositeDecoder.b(serialDescriptor);
        return new MonitoringResponse(i2, str, map, null);
    }
}
