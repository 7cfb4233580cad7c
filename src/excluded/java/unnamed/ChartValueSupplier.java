/*
 * Reads one integer from a ChartModel when invoked, with the tag fixed at construction choosing
 * which: 0 gives the current layout's totalCount, 1 the span of the page held in measuredState, 2
 * currentIndex, and any other tag the index of the layout's last point.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ChartValueSupplier implements Function0 {
   public final byte tag;
   public final ChartModel model;

   @Override
   public final Object invoke() {
      byte tag = this.tag;
      ChartModel model = this.model;
      int result;
      switch (tag) {
      case 0:
         result = model.currentLayout().totalCount;
         break;
      case 1:
         result = ((MeasuredPage) model.measuredState.getValue()).span;
         break;
      case 2:
         result = model.currentIndex();
         break;
      default: {
         DataPoint lastPoint = (DataPoint) CollectionsKt.lastOrNull(model.currentLayout().points);
         // An empty points list yields 0 rather than null.
         return lastPoint != null ? lastPoint.index : 0;
      }
      }

      return result;
   }

   public ChartValueSupplier(ChartModel model, byte tag) {
      this.tag = tag;
      this.model = model;
   }
}
