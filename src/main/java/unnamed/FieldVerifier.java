package unnamed;

import com.google.protobuf.Internal;

/**
 * The enum verifier that the protobuf-lite messages hand to their message info (CacheConfig). Which enum values
 * are in range is not shown by the code (the message info strings are hidden), so every value is accepted.
 */
final class FieldVerifier implements Internal.EnumVerifier {
    static final FieldVerifier DEFAULT = new FieldVerifier();

    @Override
    public boolean isInRange(int number) {
        return true;
    }
}
