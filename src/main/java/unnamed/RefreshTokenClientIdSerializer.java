package unnamed;

import java.util.Collections;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;

import uk.co.quarator.iDAuth.v5.RefreshTokenClientId;

public final class RefreshTokenClientIdSerializer implements KSerializer {
    public static final RefreshTokenClientIdSerializer INSTANCE = new RefreshTokenClientIdSerializer();
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor(
            "RefreshTokenClientId", new SerialDescriptor[0], builder -> kotlin.Unit.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RefreshTokenClientId obj = (RefreshTokenClientId) value;
        obj.getClass();
        // Writes the {"value": ...} object that decoding reads first. Like decoding, JSON only: the
        // companion serializer is this one, so encoding cannot be handed back to it.
        if (!(encoder instanceof JsonEncoder)) {
            throw new SerializationException("RefreshTokenClientIdSerializer can be used only with JSON");
        }
        JsonElement valueElement = JsonElementKt.JsonPrimitive(obj.getValue());
        ((JsonEncoder) encoder).encodeJsonElement(new JsonObject(Collections.singletonMap("value", valueElement)));
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // A decoder other than a JsonDecoder throws SerializationException before reading.
        JsonDecoder jsonInput = (decoder instanceof JsonDecoder) ? (JsonDecoder) decoder : null;
        String result = null;
        if (jsonInput == null) {
            throw new SerializationException("RefreshTokenClientIdSerializer can be used only with JSON");
        }
        JsonElement jsonElement = jsonInput.decodeJsonElement();
        // Accept an object holding the id under "value", or else under any other key
        if (jsonElement instanceof JsonObject) {
            JsonObject jsonObject = (JsonObject) jsonElement;
            JsonElement valueElement = jsonObject.get("value");
            String value;
            if (valueElement != null && (value = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(valueElement))) != null) {
                result = value;
            } else {
                // Reached when "value" is missing or its content is null; the value picked by
                // CollectionsKt.firstOrNull (the first value) is tried next.
                JsonElement otherElement = (JsonElement) CollectionsKt.firstOrNull((Iterable) jsonObject.values());
                if (otherElement != null) {
                    result = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(otherElement));
                }
            }
        }

        // A non-object element, a null result or a blank one all end in SerializationException.
        if (result == null || StringsKt.isBlank(result)) {
            throw new SerializationException("Cannot decode RefreshTokenClientId");
        }
        return new RefreshTokenClientId(result);
    }
}
