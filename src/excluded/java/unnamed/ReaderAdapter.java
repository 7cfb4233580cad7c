/*
 * A DelegatingBase that adds nothing of its own and passes its target to the superclass.
 */
package unnamed;

public final class ReaderAdapter extends DelegatingBase {
   public ReaderAdapter(DelegateTarget target) {
      super(target);
   }
}
