package unnamed;

public abstract class SelectionHandles {
    public static final HandleInfoTag selectionHandleInfo = new HandleInfoTag("SelectionHandleInfo");

    // Unpacks two floats from the long, lowers the second one by 1 and packs them again.
    public static final long offsetPacked(long j) {
        // The high 32 bits hold the first float and the low 32 bits the second. For example, (5.0,
        // 3.0) becomes (5.0, 2.0).
        float height = Float.intBitsToFloat((int) (j >> 32));
        float m = Float.intBitsToFloat((int) (j & 4294967295L)) - 1.0f;
        long heightBits = Float.floatToRawIntBits(height);
        return Float.floatToRawIntBits(m) & 4294967295L | heightBits << 32;
    }
}
