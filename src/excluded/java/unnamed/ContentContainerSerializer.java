/*
 * Writes and reads ContentContainer objects by element index against a three-element descriptor
 * built once in the static block. b opens a composite encoder, lets ContentContainer write its own
 * fields and closes it. d loops over indices from the composite decoder, collecting the three
 * fields and a presence mask before calling the ContentContainer constructor. e lists the
 * per-element serializers in the descriptor's index order.
 */
package unnamed;

import java.util.List;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentContainer;

public final class ContentContainerSerializer implements ms4 {
    public static final ContentContainerSerializer INSTANCE;
    private static final vta descriptor;

    static {
        ContentContainerSerializer contentContainerSerializer = new ContentContainerSerializer();
        INSTANCE = contentContainerSerializer;
        // The order of the j calls here defines indices 0, 1 and 2, and d and e both rely on that
        // order.
        sp8 pluginDescriptor = new sp8("ContentContainer", contentContainerSerializer, 3);
        pluginDescriptor.j("items", false);
        pluginDescriptor.j("id", true);
        pluginDescriptor.j("shareUrl", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final vta a() {
        return descriptor;
    }

    @Override
    public final void b(jl3 encoder, Object value) {
        ContentContainer contentContainer = (ContentContainer) value;
        vta serialDescriptor = descriptor;
        lv1 composite = encoder.c(serialDescriptor);
        ContentContainer.write$Self$abl_model(contentContainer, composite, serialDescriptor);
        composite.b(serialDescriptor);
    }

    @Override
    public final Object d(mp2 decoder) {
        vta serialDescriptor = descriptor;
        kv1 composite = decoder.c(serialDescriptor);
        x56[] childSerializers = ContentContainer.$childSerializers;
        int reading = 1;
        int mask = 0;
        List items = null;
        String id = null;
        String shareUrl = null;
        // Each index read sets one bit: items 1, id 2, shareUrl 4, so a payload with items and
        // shareUrl gives mask 5; the loop ends when j returns -1.
        while (reading != 0) {
            int index = composite.j(serialDescriptor);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                items = (List) composite.r(serialDescriptor, 0, (k23) childSerializers[0].getValue(), items);
                mask |= 1;
            } else if (index == 1) {
                id = (String) composite.q(serialDescriptor, 1, lrb.a);
                mask |= 2;
            } else if (index == 2) {
                shareUrl = (String) composite.q(serialDescriptor, 2, lrb.a);
                mask |= 4;
            } else {
                // An index outside 0 to 2 goes to ya1.d, and d then returns null without calling
                // composite.b.
                ya1.d(index);
                return null;
            }
        }
        composite.b(serialDescriptor);
        return new ContentContainer(mask, items, id, shareUrl, null);
    }

    @Override
    public final ax5[] e() {
        x56[] childSerializers = ContentContainer.$childSerializers;
        Object[] serializers = new ax5[3];
        serializers[0] = childSerializers[0].getValue();
        lrb stringSerializer = lrb.a;
        // id and shareUrl both use lrb.a wrapped by ru4.B, matching the lrb.a passed to q for
        // those two indices in d.
        serializers[1] = ru4.B(stringSerializer);
        serializers[2] = ru4.B(stringSerializer);
        return (ax5[]) serializers;
    }
}
