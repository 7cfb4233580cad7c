/*
 * Holds a TypeConverter together with the source and target classes it maps between, all in final
 * fields set once by the constructor.
 */
package unnamed;

public final class ConverterEntry {
  public final TypeConverter converter;

  public final Class<?> fromType;

  public final Class<?> toType;

  public ConverterEntry(Class<?> fromType, Class<?> toType, TypeConverter converter) {
    this.fromType = fromType;
    this.toType = toType;
    this.converter = converter;
  }
}
