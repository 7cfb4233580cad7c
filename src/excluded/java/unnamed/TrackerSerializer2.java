/*
 * Serializes Tracker through a two-element descriptor, index 0 for type and index 1 for payload.
 * Writing is handed to Tracker's own write$Self$sportdatamodule between opening and closing the
 * output. Reading loops over decoder indices, takes type as a string and payload as a Map through
 * Tracker's second child serializer, then builds Tracker with a bitmask of the elements seen.
 */
package unnamed;

import java.util.Map;

import uk.co.quarator.android.sportdatamodule.dataitems.models.Tracker;

public final class TrackerSerializer2 implements ms4 {

    private static final vta descriptor;
    public static final TrackerSerializer2 INSTANCE = new TrackerSerializer2();

    static {
        sp8 pluginGeneratedSerialDescriptor = new sp8("uk.co.quarator.android.sportdatamodule.dataitems.models.Tracker", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.j("type", false);
        pluginGeneratedSerialDescriptor.j("payload", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final vta a() {
        return descriptor;
    }

    @Override
    public final void b(jl3 valueWriter, Object value) {

        Tracker tracker = (Tracker) value;
        tracker.getClass();

        vta serialDescriptor = descriptor;
        lv1 output = valueWriter.c(serialDescriptor);

        Tracker.write$Self$sportdatamodule(tracker, output, serialDescriptor);
        output.b(serialDescriptor);
    }

    @Override
    public final Object d(mp2 decoder) {

        vta serialDescriptor = descriptor;
        kv1 inputStream = decoder.c(serialDescriptor);

        // Child serializers are obtained lazily through getValue; only slot 1 is used, for
        // payload.
        x56[] childSerializers = Tracker.$childSerializers;

        boolean running = true;

        int seen = 0;
        String type = null;
        Map payload = null;

        while (running) {
            int index = inputStream.j(serialDescriptor);

            if (index == -1) {
                running = false;
            } else if (index != 0) {
                if (index == 1) {
                    // r receives the payload decoded so far, null on the first read, along with
                    // the child serializer.
                    payload = (Map) inputStream.r(serialDescriptor, 1, (k23) childSerializers[1].getValue(), payload);
                    seen |= 2;
                } else {
                    VariantHolder.throwUnknownField(index);
                    return null;
                }
            } else {
                type = inputStream.n(serialDescriptor, 0);
                seen |= 1;
            }
        }
        inputStream.b(serialDescriptor);
        // seen holds 1 for type and 2 for payload, so a record with both gives 3.
        return new Tracker(seen, type, payload, null);
    }

    @Override
    public final ax5[] e() {
        // Same order as decoding: lrb.a for the string, child serializer 1 for the Map.
        return new ax5[]{lrb.a, (ax5) Tracker.$childSerializers[1].getValue()};
    }
}
