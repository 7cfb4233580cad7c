/*
 * Generated-style serializer for NotificationEndpointDataWrapper, with three elements: allItems,
 * menuItems and migrations. One INSTANCE shares a static descriptor that is built once. Element
 * serializers come lazily from the model's $childSerializers array. Decoding loops over element
 * indices from a composite decoder and records which elements arrived in a bitmask. Encoding hands
 * off to the model's write$Self method between opening and closing a composite encoder.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import uk.co.quarator.android.sportdatamodule.dataitems.models.NotificationEndpointDataWrapper;

public final class NotificationEndpointDataWrapperSerializer implements ms4 {
    public static final NotificationEndpointDataWrapperSerializer INSTANCE;
    private static final vta descriptor;

    static {
        NotificationEndpointDataWrapperSerializer notificationEndpointDataWrapperSerializer = new NotificationEndpointDataWrapperSerializer();
        INSTANCE = notificationEndpointDataWrapperSerializer;
        // The descriptor is named with the model's full class name and sized for 3 elements. The
        // order of the j calls fixes indices 0, 1 and 2, which e() and d() rely on.
        sp8 pluginGeneratedSerialDescriptor = new sp8("uk.co.quarator.android.sportdatamodule.dataitems.models.NotificationEndpointDataWrapper", notificationEndpointDataWrapperSerializer, 3);
        pluginGeneratedSerialDescriptor.j("allItems", false);
        pluginGeneratedSerialDescriptor.j("menuItems", false);
        pluginGeneratedSerialDescriptor.j("migrations", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final vta a() {
        return descriptor;
    }

    @Override
    public final ax5[] e() {
        // Each lazy child serializer is resolved in declaration order. The array position must
        // match the descriptor index.
        x56[] lazySerializers = NotificationEndpointDataWrapper.$childSerializers;
        return new ax5[]{(ax5) lazySerializers[0].getValue(), (ax5) lazySerializers[1].getValue(), (ax5) lazySerializers[2].getValue()};
    }

    @Override
    public final Object d(mp2 decoder) {
        vta serialDescriptor = descriptor;
        kv1 compositeDecoder = decoder.c(serialDescriptor);
        x56[] lazySerializers = NotificationEndpointDataWrapper.$childSerializers;
        int running = 1;
        int seenFields = 0;
        List allItems = null;
        List menuItems = null;
        Map migrations = null;
        // The loop runs until j returns -1. Each recognised index decodes its element, passing the
        // value held so far back into r, and sets that element's bit in seenFields.
        while (running != 0) {
            int index = compositeDecoder.j(serialDescriptor);
            if (index == -1) {
                running = 0;
            } else if (index == 0) {
                allItems = (List) compositeDecoder.r(serialDescriptor, 0, (k23) lazySerializers[0].getValue(), allItems);
                // The bits are allItems 1, menuItems 2 and migrations 4. For example, input with
                // only allItems and migrations gives seenFields 5, which is passed to the
                // constructor with the decoded values.
                seenFields |= 1;
            } else if (index == 1) {
                menuItems = (List) compositeDecoder.r(serialDescriptor, 1, (k23) lazySerializers[1].getValue(), menuItems);
                seenFields |= 2;
            } else if (index == 2) {
                migrations = (Map) compositeDecoder.r(serialDescriptor, 2, (k23) lazySerializers[2].getValue(), migrations);
                seenFields |= 4;
            } else {
                // An unknown index is handed to ya1.d, and this method then returns null without
                // closing the decoder.
                ya1.d(index);
                return null;
            }
        }
        // The composite decoder is closed only after the loop has seen -1, so every element has
        // been consumed first.
        compositeDecoder.b(serialDescriptor);
        return new NotificationEndpointDataWrapper(seenFields, allItems, menuItems, migrations, null);
    }

    @Override
    public final void b(jl3 encoder, Object value) {
        NotificationEndpointDataWrapper notificationEndpointDataWrapper = (NotificationEndpointDataWrapper) value;
        // getClass() rejects a null value with NullPointerException before encoding begins.
        notificationEndpointDataWrapper.getClass();
        vta serialDescriptor = descriptor;
        lv1 compositeEncoder = encoder.c(serialDescriptor);
        NotificationEndpointDataWrapper.write$Self$sportdatamodule(notificationEndpointDataWrapper, compositeEncoder, serialDescriptor);
        compositeEncoder.b(serialDescriptor);
    }
}
