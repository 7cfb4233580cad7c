/*
 * Placement step for a row of up to three children, run with a ChildPlacer. The optional start
 * child goes at x 0, the center child at centerX on the top edge, and the optional end child
 * directly right of the center child.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewRowLayout implements Function1 {
   public final LayoutChild centerView;
   public final int centerX;
   public final LayoutChild endView;
   public final LayoutChild startView;
   public final int startHeight;
   public final int endHeight;
   public final int totalHeight;

   public ViewRowLayout(LayoutChild startView, int startHeight, int totalHeight, LayoutChild centerView, int centerX, LayoutChild endView, int endHeight) {
      this.startView = startView;
      this.startHeight = startHeight;
      this.totalHeight = totalHeight;
      this.centerView = centerView;
      this.centerX = centerX;
      this.endView = endView;
      this.endHeight = endHeight;
   }

   // places the optional start and end children vertically centred around the center child
   @Override
   public final Object invoke(Object arg) {
      ChildPlacer placer = (ChildPlacer)arg;
      if (this.startView != null) {
         LayoutChild start = this.startView;
         int total = this.totalHeight;
         int startHeight = this.startHeight;
         // The y offset is half the spare height, rounded. totalHeight 48 and startHeight 20 give
         // 14; 47 and 20 give 13.5, which rounds to 14. A child taller than the row gets a
         // negative offset.
         ChildPlacer.place(placer, start, 0, Math.round((float)(total - startHeight) / 2.0F * 1.0F));
      }

      LayoutChild center = this.centerView;
      int centerX = this.centerX;
      ChildPlacer.place(placer, center, centerX, 0);
      if (this.endView != null) {
         LayoutChild end = this.endView;
         // For centerX 40 and a center child 100 wide, the end child starts at x 140.
         int endX = this.centerX + this.centerView.width;
         float scale = 1.0F;
         ChildPlacer.place(placer, end, endX, Math.round((float)(this.totalHeight - this.endHeight) / 2.0F * scale));
      }

      return Unit.INSTANCE;
   }
}
