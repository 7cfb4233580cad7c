/*
 * A strict-mode violation for a fragment added through a <fragment> tag. It keeps the target
 * container and names both in its message.
 */
package unnamed;

import android.view.ViewGroup;

public final class FragmentTagException extends StrictModeViolation {
   public final ViewGroup container;

   public FragmentTagException(BaseFragment fragment, ViewGroup container) {
      super(fragment, "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + container);
      this.container = container;
   }
}
