package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import uk.co.quarator.iDAuth.v5.RefreshTokenClientId;

public final class RefreshTokenClientIdSerializer implements ax5 {
    public static final RefreshTokenClientIdSerializer INSTANCE = new RefreshTokenClientIdSerializer();
    public static final fy8 descriptor = ve9.b("RefreshTokenClientId");

    @Override
    public final vta a() {
        return descriptor;
    }

    @Override
    public final void b(jl3 encoder, Object value) {
        RefreshTokenClientId obj = (RefreshTokenClientId) value;
        obj.getClass();
        // Encoding is delegated entirely to the companion serializer; only decoding is custom.
        RefreshTokenClientId.Companion.serializer().b(encoder, obj);
    }

    @Override
    public final Object d(mp2 decoder) {
        // Any decoder that is not an nq8 throws zva before anything is read.
        nq8 jsonInput = (decoder instanceof nq8) ? (nq8) decoder : null;
        String result = null;
        if (jsonInput == null) {
            throw new zva("RefreshTokenClientIdSerializer can be used only with JSON");
        }
        JsonElement jsonElement = jsonInput.l();
        // Accept an object holding the id under "value", or else under any other key
        if (jsonElement instanceof JsonObject) {
            JsonObject jsonObject = (JsonObject) jsonElement;
            JsonElement valueElement = (JsonElement) jsonObject.get("value");
            String value;
            if (valueElement != null && (value = hq5.d(valueElement).f()) != null) {
                result = value;
            } else {
                // Reached when "value" is missing or its f() gives null; the value picked by
                // CollectionsKt.g0 is tried next.
                JsonElement otherElement = (JsonElement) CollectionsKt.singleOrNull((Iterable) jsonObject.values());
                if (otherElement != null) {
                    result = hq5.d(otherElement).f();
                }
            }
        }

        // A non-object element, a null result, or one for which StringsKt.L holds all end in zva.
        if (result == null || StringsKt.isBlank(result)) {
            throw new zva("Cannot decode RefreshTokenClientId");
        }
        return new RefreshTokenClientId(result);
    }
}
