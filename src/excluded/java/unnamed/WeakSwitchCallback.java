/*
 * Both callbacks call c() on a SwitchCompat held only weakly, so the callback does not keep the
 * switch alive and does nothing once it has been collected.
 */
package unnamed;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.WeakReference;

public final class WeakSwitchCallback extends hj3 {
   public final WeakReference listenerRef;

   public WeakSwitchCallback(SwitchCompat switchCompat) {
      this.listenerRef = new WeakReference(switchCompat);
   }

   @Override
   public void a() {
      SwitchCompat switchCompat = (SwitchCompat)this.listenerRef.get();
      if (switchCompat != null) {
         switchCompat.c();
      }

   }

   @Override
   public void b() {
      SwitchCompat switchCompat = (SwitchCompat)this.listenerRef.get();
      if (switchCompat != null) {
         switchCompat.c();
      }

   }
}
