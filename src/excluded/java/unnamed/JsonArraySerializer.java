/*
 * Serializes a JsonArray as a list of JSON elements and reads one back, accepting only JSON
 * encoders and decoders.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.json.JsonArray;

public final class JsonArraySerializer implements SerializableType {
    public static final JsonArraySerializer INSTANCE = new JsonArraySerializer();
    public static final JsonArrayDescriptor descriptor;

    static {
        descriptor = JsonArrayDescriptor.INSTANCE;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        Collection collection = (JsonArray) value;
        collection.getClass();
        AppUtils.requireJsonEncoder(encoder);
        ValueSerializerSource elementSerializer = JsonElementSerializer.INSTANCE;
        // The list descriptor wraps the element serializer's descriptor; the same object goes to
        // begin, to each element and to end, so all three calls agree.
        ArrayDescriptor arrayDescriptor = new ArrayDescriptor(Objects.requireNonNull(elementSerializer.getDescriptor()), (byte) 1);
        int size = collection.size();
        CompositeEncoder composite = encoder.beginValue(arrayDescriptor);
        Iterator iterator = collection.iterator();

        // Elements are written at indexes 0 to size - 1 in the collection's iteration order.
        for (int i = 0; i < size; ++i) {
            composite.encodeElement(arrayDescriptor, i, elementSerializer, iterator.next());
        }

        composite.endStructure(arrayDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AppUtils.requireJsonDecoder(decoder);
        JsonElementSerializer elementSerializer = JsonElementSerializer.INSTANCE;
        // Decodes a plain list with the element serializer, then wraps it as a JsonArray.
        List list = (List) new ObjectSerializer(elementSerializer, (byte) 0).decode(decoder);
        return new JsonArray(list);
    }
}
