/*
 * Joins ValueSerializerSource and Factory into one type with no members of its own.
 */
package unnamed;

public interface SerializableType extends ValueSerializerSource, Factory {
}
