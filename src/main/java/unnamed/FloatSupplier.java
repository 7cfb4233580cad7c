package unnamed;

/**
 * A one-method interface that supplies a float each time value() is called.
 */
public interface FloatSupplier {
    float value();
}
