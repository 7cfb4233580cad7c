package unnamed;

/**
 * Adds no members to BaseProcessor and only gives it a distinct final type.
 */
public final class ByteBufferHolder extends BaseProcessor {
}
