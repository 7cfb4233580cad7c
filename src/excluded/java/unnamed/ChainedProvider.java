/*
 * Combines TypeDescriptor, TypeElement and Disposable and adds a getter for a primary descriptor.
 */
package unnamed;

public interface ChainedProvider extends TypeDescriptor, TypeElement, Disposable {
    TypeDescriptor getPrimary();
}
