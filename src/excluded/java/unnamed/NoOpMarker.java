package unnamed;

/**
 * Implements AnimatedValue with no fields or methods of its own.
 */
public final class NoOpMarker implements AnimatedValue {
}
