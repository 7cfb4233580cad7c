/*
 * Serializer for any JSON element. Encoding dispatches on the concrete element type to the
 * primitive, object or array serializer. Decoding reads one whole element from the JSON decoder,
 * so the subtype comes from the input rather than from the descriptor.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonElementSerializer implements ValueSerializer {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
    /**
     * The descriptor is sealed and named after JsonElement, with no type parameters.
     */
    public static final DescriptorImpl DESCRIPTOR = Descriptors.build("kotlinx.serialization.json.JsonElement", DescriptorKind.SEALED, new Descriptor[0], new DescriptorElementsInit((byte) 29));

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        JsonElement element = (JsonElement) obj;
        element.getClass();
        // The encoder is converted to a JSON encoder before dispatch; the element subtype then
        // decides which nested serializer writes it.
        JsonCodecs.asJsonEncoder(encoder);
        if (element instanceof JsonPrimitive) {
            encoder.encodeSerializableValue(PrimitiveElementSerializer.INSTANCE, element);
        } else if (element instanceof JsonObject) {
            encoder.encodeSerializableValue(ObjectElementSerializer.INSTANCE, element);
        } else if (element instanceof JsonArray) {
            encoder.encodeSerializableValue(ArrayElementSerializer.INSTANCE, element);
        } else {
            WhenErrors.noBranchMatched();
        }
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return JsonCodecs.asJsonDecoder(decoder).decodeJsonElement();
    }

    @Override
    public final Descriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
