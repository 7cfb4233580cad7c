/*
 * Describes, writes and reads HeroPromo.Action.UasAction under the serial name UAS_BUTTON_ACTION,
 * with activity, uasPayloadData and trackedEvents at indices 0, 1 and 2, all added with the flag
 * false. Writing delegates to UasAction.write$Self$abl_model between beginValue and endStructure.
 * Reading fills the three fields in any order, then passes a mask of what was seen to UasAction's
 * constructor.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems;

import java.util.List;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Factory;
import unnamed.LazySerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.SerializableType;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.ValueWriter;
import unnamed.VariantHolder;

public final class UasActionSerializer implements Serializer {
    public static final UasActionSerializer INSTANCE = new UasActionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("UAS_BUTTON_ACTION", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("activity", false);
        pluginGeneratedSerialDescriptor.addElement("uasPayloadData", false);
        pluginGeneratedSerialDescriptor.addElement("trackedEvents", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void write(ValueWriter encoder, Object value) {
        HeroPromo.Action.UasAction action = (HeroPromo.Action.UasAction) value;
        // Throws NullPointerException for a null action before beginValue.
        action.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginValue(descriptor2);
        HeroPromo.Action.UasAction.write$Self$abl_model(action, output, descriptor2);
        output.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Mask bits: 1 for activity, 2 for uasPayloadData, 4 for trackedEvents. All three give 7;
        // activity plus trackedEvents alone gives 1 | 4 = 5.
        int seen1 = 0;
        String activity = null;
        HeroPromo.UasPayloadData uasPayloadData = null;
        List list = null;
        SerialDescriptor it = descriptor;
        CompositeDecoder input = decoder.beginStructure(it);
        LazySerializer[] childSerializers = HeroPromo.Action.UasAction.$childSerializers;
        boolean done = true;
        while (done) {
            int index = input.decodeElementIndex(it);
            if (index == -1) {
                done = false;
            } else if (index == 0) {
                // activity is read as a plain string, unlike the other two, which go through
                // nullable decoding with the previous value.
                activity = input.decodeStringElement(it, 0);
                seen1 |= 1;
            } else if (index == 1) {
                uasPayloadData = (HeroPromo.UasPayloadData) input.decodeNullableSerializableElement(it, 1, UasPayloadDataSerializer.INSTANCE, uasPayloadData);
                seen1 |= 2;
            } else if (index == 2) {
                // The list serializer comes lazily from slot 2 of UasAction.$childSerializers;
                // this method reads no other slot.
                list = (List) input.decodeNullableSerializableElement(it, 2, (Factory) childSerializers[2].getValue(), list);
                seen1 |= 4;
            } else {
                // Any index beyond 2 goes to throwUnknownField.
                VariantHolder.throwUnknownField(index);
                return null;
            }
        }
        input.endStructure(it);
        return new HeroPromo.Action.UasAction(seen1, activity, uasPayloadData, list, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        // Element order: string, UasPayloadDataSerializer, then the lazy list serializer from slot
        // 2.
        return new SerializableType[]{StringSerializer.INSTANCE, UasPayloadDataSerializer.INSTANCE, (SerializableType) HeroPromo.Action.UasAction.$childSerializers[2].getValue()};
    }
}
