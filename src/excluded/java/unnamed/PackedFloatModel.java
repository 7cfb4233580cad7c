/*
 * Contract for converting three floats through a packed long. convertFloats packs the inputs and
 * unpacks them with the same three values, and createShader wraps the model in a ColorModelShader.
 */
package unnamed;

public interface PackedFloatModel extends PreferenceUpdate {
    long pack(float f, float f2, float f3);

    float fromPacked(long j, float f, float f2, float f3);

    float fromPackedAlt(long j, float f, float f2, float f3);

    default float convertFloats(float a, float b, float c) {
        return fromPacked(pack(a, b, c), a, b, c);
    }

    @Override
    default ShaderHandle createShader(ValueConverter converter) {
        return new ColorModelShader(this);
    }
}
