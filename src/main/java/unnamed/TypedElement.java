/*
 * Implemented by elements that report their PropertyType through getType.
 */
package unnamed;

public interface TypedElement {
    PropertyType getType();
}
