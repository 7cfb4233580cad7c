/*
 * Lazy member scope that passes both of its providers straight to its parent and exposes one
 * shared "clone" identifier.
 */
package unnamed;

public final class CloneFunctionDescriptor extends LazyMemberScope {
   public static final IdentifierName CLONE_NAME = IdentifierName.identifier("clone");

   public CloneFunctionDescriptor(LazyFactory recordProvider, StorageProvider storageManager) {
      super(recordProvider, storageManager);
   }
}
