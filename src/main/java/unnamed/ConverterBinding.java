/*
 * Immutable pairing of a key class and a value class with the Converter for them.
 */
package unnamed;

public final class ConverterBinding {

    public final Class keyClass;

    public final Class valueClass;

    public final Converter converter;

    public ConverterBinding(
            final Class keyClass,
            final Class valueClass,
            final Converter converter
    ) {
        this.keyClass = keyClass;
        this.valueClass = valueClass;
        this.converter = converter;
    }
}
