/*
 * Adds no behaviour; it only passes the target to the delegating base class.
 */
package unnamed;

public final class ClientAdapter extends DelegatingBase {
   public ClientAdapter(DelegateTarget target) {
      super(target);
   }
}
