/*
 * Stores the arguments of one confirm-dialog call so a Composer can later re-run it; invoke passes
 * them all to ViewUtils.ConfirmDialog.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeferredInvoker2 implements Function2 {
   public final String title;
   public final String message;
   public final boolean enabled;
   public final Function0 onConfirm;
   public final Function0 onDismiss;
   public final short changed;

   public DeferredInvoker2(String title, String message, boolean enabled, Function0 onConfirm, Function0 onDismiss, int changed) {
      this.title = title;
      this.message = message;
      this.enabled = enabled;
      this.onConfirm = onConfirm;
      this.onDismiss = onDismiss;
      // The short cast keeps only the low 16 bits of changed, so 65537 is stored as 1.
      this.changed = (short)changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      // The second argument must be an Integer; it is unboxed, but the stored flags are used
      // instead.
      Composer composer = (Composer)composerObject;
      ((Integer)changedObject).intValue();
      // Set the lowest bit of the stored flags before updating them.
      int flags = changed | 1;
      ViewUtils.ConfirmDialog(this.title, this.message, this.enabled, this.onConfirm, this.onDismiss, composer, ChangedBits.update(flags));
      return Unit.INSTANCE;
   }
}
