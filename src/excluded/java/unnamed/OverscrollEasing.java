package unnamed;

public final class OverscrollEasing implements ScrollBoundsHelper {
   @Override
   public final float overscrollDelta(float visibleSize, float dragAmount, float viewHeight) {
      float distance = Math.abs(dragAmount + visibleSize - visibleSize);
      // The zero-weighted term adds nothing, so for finite input the offset starts at 0.3 of
      // viewHeight. Example: viewHeight 100 and drag 80 give offset 30, clamped to 20.
      float offset = 0.3F * viewHeight - 0.0F * distance;
      // Within the bounds, the offset is clamped so it never passes the remaining distance.
      if (distance <= viewHeight && viewHeight - offset < distance) {
         offset = viewHeight - distance;
      }

      return visibleSize - offset;
   }
}
