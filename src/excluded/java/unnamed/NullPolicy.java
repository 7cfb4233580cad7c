/*
 * Stateless v07 implementation shared through its INSTANCE field.
 */
package unnamed;

public final class NullPolicy implements v07 {
    public static final NullPolicy INSTANCE = new NullPolicy();
}
