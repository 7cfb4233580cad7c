package unnamed;

/**
 * Yields an untyped value; callers do any cast themselves.
 */
public interface ValueSupplier {
    Object get();
}
