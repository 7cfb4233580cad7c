/*
 * Serializes ResultWrapper state through the element type kotlinx.serialization.json.b. Decoding
 * reads that element and passes it to AnimationSpecs.decodeState. Encoding converts the state with
 * SharedUtils2 and writes the element. The descriptor wraps the element type's descriptor under
 * its own serial name.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class JsonElementSerializer2 implements SerializableType {
    public static final JsonElementSerializer2 INSTANCE = new JsonElementSerializer2();

    public static final WrappingDescriptor descriptor;

    static {
        SerialDescriptor original = kotlinx.serialization.json.b.Companion.serializer().getDescriptor();
        original.getClass();
        // Stays null only when one of the error helpers below returns instead of throwing
        WrappingDescriptor wrapped = null;
        // The wrapped name must not be blank and must differ from original.a(), and the original's
        // S() must not be a PrimitiveKind; each failed rule goes to an error helper.
        if (!StringsKt.isBlank("CRDTState")) {
            if (!"CRDTState".equals(original.a())) {
                if (original.S() instanceof PrimitiveKind) {
                    PrimitiveKindErrors.throwForName("CRDTState");
                }
                wrapped = new WrappingDescriptor(original);
            } else {
                ErrorHelpers.throwWithSuffix(41, original.a(),
                        "The name of the wrapped descriptor (CRDTState) cannot be the same as the name of the original descriptor (");
            }
        } else {
            Logger3.throwIllegalArgument("Blank serial names are prohibited");
        }
        descriptor = wrapped;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return JsonElementSerializer2.descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        kotlinx.serialization.json.b jsonElement = (kotlinx.serialization.json.b) decoder.g((DeserializationStrategy) kotlinx.serialization.json.b.Companion.serializer());
        return AnimationSpecs.decodeState(jsonElement);
    }

    @Override
    public void serialize(ValueWriter encoder, Object value) {
        ResultWrapper state = (ResultWrapper) value;
        // Runs encodeState before toJson, and writes the element with the same serializer that
        // deserialize reads with.
        kotlinx.serialization.json.b jsonElement = SharedUtils2.toJson(SharedUtils2.encodeState(state));
        encoder.accept(kotlinx.serialization.json.b.Companion.serializer(), jsonElement);
    }
}
