/*
 * Snaps an animator to a value: applyValue writes the value into its value state and resets its
 * velocity state to zero.
 */
package unnamed;

public final class AnimationHolder {
   public final AirshipRuntime animator;

   public AnimationHolder(AirshipRuntime animator) {
      this.animator = animator;
   }

   public static void applyValue(AnimationHolder holder, float value) {
      AirshipRuntime animator = holder.animator;
      ((ParcelableFloatState)animator.valueState).g(value);
      ((ParcelableFloatState)animator.velocityState).g(0.0F);
   }
}
