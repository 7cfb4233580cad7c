/*
 * Moves a ScrollOffsetController's offset in response to nested scroll events while its enabled
 * function returns true. Each scroll offset is a packed long whose low 32 bits hold the bits of
 * the second float component. When the controller is disabled, afterFling returns i7d(0) and both
 * scroll callbacks return 0L, consuming nothing.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class FlingScroller implements NestedScrollHandler {
   public final ScrollOffsetController controller;

   public FlingScroller(ScrollOffsetController controller) {
      this.controller = controller;
   }

   @Override
   public final Object afterFling(long consumed, long available, Continuation continuation) {
      ScrollOffsetController controller = this.controller;
      return !(Boolean)controller.enabled.invoke() ? new i7d(0L) : controller.fling(i7d.c(available), (SuspendFrame)continuation);
   }

   @Override
   public final long afterScroll(long consumed, long available, int source) {
      ScrollOffsetController controller = this.controller;
      ParcelableFloatState offset = controller.offset;
      boolean active = controller.active;
      if (((Boolean)controller.enabled.invoke()).booleanValue()) {
         // While the controller is active, a positive leftover delta is added to the offset, and
         // consumption is reported through OffsetUtils.copy.
         if (active && Float.intBitsToFloat((int)(available & 4294967295L)) > 0.0F) {
            float current = offset.e();
            controller.moveTo(current + Float.intBitsToFloat((int)(available & 4294967295L)));
            return OffsetUtils.copy(available, 0.0F, 2);
         }

         // While the controller is inactive, it follows what the child consumed by adding that
         // component to the offset, and still returns 0L.
         if (!active) {
            int consumedY = (int)(consumed & 4294967295L);
            float current = offset.e();
            controller.moveTo(Float.intBitsToFloat(consumedY) + current);
         }
      }

      return 0L;
   }

   @Override
   public final long beforeScroll(int source, long available) {
      ScrollOffsetController controller = this.controller;
      ParcelableFloatState offset = controller.offset;
      if (((Boolean)controller.enabled.invoke()).booleanValue()) {
         float before = offset.e();
         float current = offset.e();
         controller.moveTo(current + Float.intBitsToFloat((int)(available & 4294967295L)));
         // The offset is read before moveTo. If moveTo left the offset unchanged, as when it is
         // already at a limit, the scroll passes through as 0L.
         if (!controller.active && before != offset.e()) {
            return OffsetUtils.copy(available, 0.0F, 2);
         }
      }

      return 0L;
   }
}
