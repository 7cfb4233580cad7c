/*
 * Runnable that flushes the ConcurrentHashMap held in the target's secondary slot into the store
 * of the StoreOwner held in its primary slot.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class MapFlushTask implements Runnable {
   public final byte mode;
   public final PlayerBridge target;

   public MapFlushTask(PlayerBridge target, byte mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void run() {
      byte mode = this.mode;
      PlayerBridge target = this.target;
      // Mode 0 passes false as the flush flag, and every other mode passes true.
      switch(mode) {
      case 0:
         // Both casts throw ClassCastException if the slots hold other types.
         StoreOwner owner = (StoreOwner)target.primary;
         owner.store.flush((ConcurrentHashMap)target.secondary, false);
         return;
      default:
         owner = (StoreOwner)target.primary;
         owner.store.flush((ConcurrentHashMap)target.secondary, true);
      }
   }
}
