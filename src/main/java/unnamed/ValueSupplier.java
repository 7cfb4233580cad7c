package unnamed;

/**
 * Single-method source of an untyped Object value.
 * Yields an untyped value; callers do any cast themselves.
 */
public interface ValueSupplier {
    Object get();
}
