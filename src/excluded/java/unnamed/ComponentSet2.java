/*
 * Groups four accessors, each returning a component of a different type.
 */
package unnamed;

public interface ComponentSet2 {
   PrimaryComponent getPrimary();

   AdRequestBatcher getSecondary();

   PayloadData getTertiary();

   BaseComponent getQuaternary();
}
