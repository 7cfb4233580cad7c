/*
 * A generated serializer for UASServerActivityEvent, built on a five-element descriptor. Encoding
 * opens a structure and lets the class write its own fields. Decoding reads element indexes until
 * -1, filling locals and a presence mask that are passed to the class's mask-taking constructor.
 * INSTANCE is the one shared serializer, and descriptor is built once in the static block.
 */
package unnamed;

import java.util.Map;

import uk.co.quarator.uas.serverModels.UASServerActivityEvent;

public final class UasActivityEventSerializer implements ms4 {
    public static final UasActivityEventSerializer INSTANCE;
    private static final vta descriptor;

    static {
        UasActivityEventSerializer serializer = new UasActivityEventSerializer();
        INSTANCE = serializer;
        sp8 generatedDescriptor = new sp8("uk.co.quarator.uas.serverModels.UASServerActivityEvent", serializer, 5);
        // The second argument marks optional elements: resourceId and resourceType are required,
        // and the other three may be absent.
        generatedDescriptor.j("resourceId", false);
        generatedDescriptor.j("resourceType", false);
        generatedDescriptor.j("action", true);
        generatedDescriptor.j("actionContext", true);
        generatedDescriptor.j("metaData", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final vta a() {
        return descriptor;
    }

    @Override
    public final void b(jl3 encoder, Object obj) {
        UASServerActivityEvent event = (UASServerActivityEvent) obj;
        event.getClass();
        vta serialDescriptor = descriptor;
        lv1 output = encoder.c(serialDescriptor);
        UASServerActivityEvent.write$Self$uas(event, output, serialDescriptor);
        output.b(serialDescriptor);
    }

    @Override
    public final ax5[] e() {
        x56[] childSerializers = UASServerActivityEvent.$childSerializers;
        lrb stringSerializer = lrb.a;
        // The order must match the descriptor: two plain strings, then nullable wrappers for
        // action, actionContext and the metaData serializer taken from the class's child
        // serializers.
        return new ax5[]{stringSerializer, stringSerializer, ru4.B(stringSerializer), ru4.B(stringSerializer), ru4.B((ax5) childSerializers[4].getValue())};
    }

    @Override
    public final Object d(mp2 decoder) {
        int flag;
        vta serialDescriptor = descriptor;
        kv1 input = decoder.c(serialDescriptor);
        x56[] childSerializers = UASServerActivityEvent.$childSerializers;
        String resourceId = null;
        String actionContext = null;
        String action = null;
        String resourceType = null;
        Map metaData = null;
        // Each element read sets its bit, 1, 2, 4, 8 or 16 by index. For example, input holding
        // only resourceId, resourceType and action ends with mask 7, which the constructor
        // receives.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int index = input.j(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                resourceId = input.n(serialDescriptor, 0);
                mask |= 1;
            } else if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            // An index outside 0 to 4 is passed to ya1.d, and decoding returns
                            // null.
                            ya1.d(index);
                            return null;
                        }
                        metaData = (Map) input.q(serialDescriptor, 4, (k23) childSerializers[4].getValue());
                        flag = 16;
                    } else {
                        actionContext = (String) input.q(serialDescriptor, 3, lrb.a);
                        flag = 8;
                    }
                } else {
                    action = (String) input.q(serialDescriptor, 2, lrb.a);
                    flag = 4;
                }
                mask |= flag;
            } else {
                resourceType = input.n(serialDescriptor, 1);
                mask |= 2;
            }
        }
        input.b(serialDescriptor);
        return new UASServerActivityEvent(mask, resourceId, resourceType, action, actionContext, metaData, null);
    }
}
