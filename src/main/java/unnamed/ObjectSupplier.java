/*
 * A ValueSource that also returns its value as a plain Object from getValue.
 */
package unnamed;

public interface ObjectSupplier extends ValueSource {
    Object getValue();
}
