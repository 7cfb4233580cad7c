/*
 * Holds a MediaProgress owner; getClass makes a null owner throw during construction.
 */
package unnamed;

public final class ScopeHolder2 {
   public final MediaProgress owner;

   public ScopeHolder2(MediaProgress owner) {
      super();
      owner.getClass();
      this.owner = owner;
   }
}
