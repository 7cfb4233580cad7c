/*
 * Serializer for SwipeContentListItem with three elements: swipeItemId, trackedEvents and link,
 * all registered with false. Encoding delegates to write$Self$abl_model inside a begun structure.
 * Decoding reads element indices until -1, stores each value, sets its bit in a mask and builds
 * the item with that mask. trackedEvents uses the serializer obtained through getValue on entry 1
 * of $childSerializers, both in d and in e.
 */
package unnamed;

import java.util.List;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.SwipeContentListItem;

public final class SwipeContentListItemSerializer implements ms4 {
    public static final SwipeContentListItemSerializer INSTANCE = new SwipeContentListItemSerializer();
    private static final vta descriptor;

    static {
        sp8 builder = new sp8("uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.SwipeContentListItem", INSTANCE, 3);
        builder.j("swipeItemId", false);
        builder.j("trackedEvents", false);
        builder.j("link", false);
        descriptor = builder;
    }

    @Override
    public final vta a() {
        return descriptor;
    }

    @Override
    public final void b(jl3 encoder, Object value) {
        SwipeContentListItem item = (SwipeContentListItem) value;
        vta descriptor = SwipeContentListItemSerializer.descriptor;
        lv1 output = encoder.c(descriptor);
        SwipeContentListItem.write$Self$abl_model(item, output, descriptor);
        output.b(descriptor);
    }

    @Override
    public final Object d(mp2 decoder) {
        vta descriptor = SwipeContentListItemSerializer.descriptor;
        kv1 input = decoder.c(descriptor);
        x56[] childSerializers = SwipeContentListItem.$childSerializers;
        boolean reading = true;
        int mask = 0;
        String swipeItemId = null;
        List trackedEvents = null;
        Link link = null;
        while (reading) {
            int index = input.j(descriptor);
            switch (index) {
                case -1: {
                    reading = false;
                    // break only leaves the switch; the loop ends because reading is now false.
                    break;
                }
                case 0: {
                    swipeItemId = input.n(descriptor, 0);
                    // Mask bits are 1 for swipeItemId, 2 for trackedEvents and 4 for link, so a
                    // complete item gives 7.
                    mask |= 1;
                    continue;
                }
                case 1: {
                    trackedEvents = (List) input.r(descriptor, 1, (k23) childSerializers[1].getValue(), trackedEvents);
                    mask |= 2;
                    continue;
                }
                case 2: {
                    link = (Link) input.r(descriptor, 2, LinkSerializer.INSTANCE, link);
                    mask |= 4;
                    continue;
                }
                default: {
                    // Any other index goes to ya1.d; null is returned only if that call returns.
                    ya1.d(index);
                    return null;
                }
            }
        }
        input.b(descriptor);
        return new SwipeContentListItem(mask, swipeItemId, trackedEvents, link, null);
    }

    @Override
    public final ax5[] e() {
        x56[] childSerializers = SwipeContentListItem.$childSerializers;
        // Order must match the descriptor: lrb.a for swipeItemId, the list serializer from
        // $childSerializers, then LinkSerializer.
        return new ax5[]{lrb.a, (ax5) childSerializers[1].getValue(), LinkSerializer.INSTANCE};
    }
}
